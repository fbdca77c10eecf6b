/*
 * Incoming and completed counts at one minuteOffset; DashboardState holds a list of these as
 * queue.
 */
package it.solvatia.talritec.features.dashboard

data class QueuePoint(
    val minuteOffset: Int,
    val incoming: Int,
    val completed: Int,
)
