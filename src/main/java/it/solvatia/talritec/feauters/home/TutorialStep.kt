/*
 * Defines the four tutorial stages: None, Orders, Messages and Totals.
 */
package it.solvatia.talritec.feauters.home

internal enum class TutorialStep {
    None,
    Orders,
    Messages,
    Totals
}
