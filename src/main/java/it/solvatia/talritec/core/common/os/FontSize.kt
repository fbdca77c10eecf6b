package it.solvatia.talritec.core.common.os

// Valori numerici associati alle dimensioni font dell'interfaccia utente
private const val FONT_SIZE_4XL = 32
/**
 * XXXXL and XXXL hold 32 and 26, while XXL through XS hold 0 to 5. The values are not on one
 * scale, so do not order or compare sizes by value.
 */
private const val FONT_SIZE_XXXL = 26
/**
 * From XXL down, values grow as the size shrinks: XXL = 0, XS = 5.
 */
private const val FONT_SIZE_XXL = 0
private const val FONT_SIZE_XL = 1
private const val FONT_SIZE_L = 2
private const val FONT_SIZE_M = 3
private const val FONT_SIZE_S = 4
private const val FONT_SIZE_XS = 5

/**
 * Tipi di dimensioni font standard utilizzati nell'applicazione.
 *
 * Fornisce un mapping tra una scala semantica (XS-XXXXL) e valori numerici.
 *
 * @property value Valore numerico associato alla dimensione font
 */
enum class FontSize(val value: Int) {
    XXXXL(FONT_SIZE_4XL),
    XXXL(FONT_SIZE_XXXL),
    XXL(FONT_SIZE_XXL),
    XL(FONT_SIZE_XL),
    L(FONT_SIZE_L),
    M(FONT_SIZE_M),
    S(FONT_SIZE_S),
    XS(FONT_SIZE_XS),
}
