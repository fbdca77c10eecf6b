package it.solvatia.talritec.features.dashboard

/**
 * Only period and filters have defaults; an empty station filter excludes nothing.
 */
data class DashboardState(
    val kpi: DashboardKpi,
    val queue: List<QueuePoint>,
    val categoryLoads: List<CategoryLoad>,
    val period: Period = Period.LAST_HOUR,
    val stationFilter: Set<String> = emptySet(),
    val isLoading: Boolean = false,
    val recentAlerts: List<String> = emptyList(),
)
