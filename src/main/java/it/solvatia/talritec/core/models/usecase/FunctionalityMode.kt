package it.solvatia.talritec.core.models.usecase

/**
 * UseCaseConfig defaults to DIVIDED_ORDER when no functionality mode is configured.
 */
enum class FunctionalityMode {
    DIVIDED_ORDER,  // Ordini divisi
    UNIQUE_ORDER,   // Ordini unici
    TIME_SLOT,      // Comanda per fasce orarie
    SUB_TABLES      // Ordini con sub-tavoli
}
