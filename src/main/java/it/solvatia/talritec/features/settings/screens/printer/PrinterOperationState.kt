/*
 * Lists the three states: idle, testing, and printing a preview.
 */
package it.solvatia.talritec.features.settings.screens.printer

enum class PrinterOperationState {
    IDLE,
    TESTING,
    PRINTING_PREVIEW,
}
