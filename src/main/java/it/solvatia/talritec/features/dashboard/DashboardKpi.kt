package it.solvatia.talritec.features.dashboard

/**
 * Order counts by stage plus prep-time averages; values are not validated here.
 */
data class DashboardKpi(
    val pending: Int,
    val inProgress: Int,
    val ready: Int,
    val avgPrepMins: Double,
    val p90PrepMins: Double,
    val atRisk: Int,
)
