package it.solvatia.talritec.core.models.usecase

/**
 * Configurazione del caso d'uso dell'applicazione.
 *
 * @property functionalityMode Modalità di funzionamento degli ordini.
 * @property linesConfig Configurazione specifica relativa alle righe ordine.
 * @property autoCompleteOrders Se true, il sistema imposta automaticamente gli ordini come completati.
 */
data class UseCaseConfig(
    val functionalityMode: FunctionalityMode = FunctionalityMode.DIVIDED_ORDER,
    val linesConfig: LinesConfig = LinesConfig(),
    val autoCompleteOrders: Boolean = false
)
