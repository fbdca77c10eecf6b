package it.solvatia.talritec.features.orders

/**
 * Un'enumeration che definisce le possibili dimensioni del carattere,
 * ciascuna associata a un valore numerico.
 *
 * @property value Un valore intero che rappresenta la dimensione del carattere
 * (es. 0 per XXL, 1 per XL, ecc.).
 */
enum class FontSize(val value: Int) {
    /**
     * Dimensione del carattere extra-extra-extra-extra-large.
     */
    XXXXL(7),
    /**
     * Dimensione del carattere extra-extra-extra-large.
     */
    XXXL(6),
    /**
     * Dimensione del carattere extra-extra-large.
     */
    XXL(0),
    /**
     * Dimensione del carattere extra-large.
     */
    XL(1),
    /**
     * Dimensione del carattere large.
     */
    L(2),
    /**
     * Dimensione del carattere media.
     */
    M(3),
    /**
     * Dimensione del carattere small.
     */
    S(4),
    /**
     * Dimensione del carattere extra-small.
     */
    XS(5)
}
