/*
 * Fixed set of three label slots: header title, operator label, order number label.
 */
package it.solvatia.talritec.printers.raw

enum class PrinterLabelSlot { HEADER_TITLE, OPERATOR_LABEL, ORDER_NUMBER_LABEL }
