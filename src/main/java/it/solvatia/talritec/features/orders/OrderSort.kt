package it.solvatia.talritec.features.orders

/**
 * Criteri di ordinamento degli ordini.
 */
enum class OrderSort {
    /** Per id dell'ordine. */
    BY_ID,

    /** Per id risorsa. */
    BY_RESOURCE_ID,

    /** Per sequenza. */
    BY_SEQUENCE,
}
