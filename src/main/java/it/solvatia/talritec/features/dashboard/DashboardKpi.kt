package it.solvatia.talritec.features.dashboard

/**
 * Queue counts plus elapsed-time averages; values are not validated here.
 */
data class DashboardKpi(
    val inQueue: Int,
    val waiting: Int,
    val throughput1h: Int,
    val avgElapsedMin: Double,
    val p90Min: Double,
    val overSla: Int,
)
