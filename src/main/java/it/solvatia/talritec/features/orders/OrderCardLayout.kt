package it.solvatia.talritec.features.orders

/**
 * Un'enumeration che definisce i layout possibili per una card d'ordine.
 */

enum class OrderCardLayout {
    /**
     * Layout orizzontale.
     */
    HORIZONTAL,

    /**
     * Layout verticale.
     */
    VERTICAL;
}
