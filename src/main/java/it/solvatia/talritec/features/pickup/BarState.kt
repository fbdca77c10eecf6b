/*
 * Pairs a bar's fill progress with the phase that colors it.
 */
package it.solvatia.talritec.features.pickup

internal data class BarState(
    val progress: Float,
    val phase: BarPhase
)
