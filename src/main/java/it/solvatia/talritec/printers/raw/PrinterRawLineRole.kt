/*
 * Tags a printed line as a product, variant, note or anything else.
 */
package it.solvatia.talritec.printers.raw

enum class PrinterRawLineRole {
    PRODUCT,
    VARIANT,
    NOTE,
    OTHER
}
