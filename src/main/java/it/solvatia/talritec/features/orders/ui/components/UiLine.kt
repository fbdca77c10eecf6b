/*
 * Immutable checklist line. Its id keys check state, and isPrinted defaults to false.
 */
package it.solvatia.talritec.features.orders.ui.components

internal data class UiLine(val id: Int, val description: String, val quantity: Double, val isPrinted: Boolean = false)
