package it.solvatia.talritec.features.dashboard

/**
 * Only period and filters have defaults; an empty filter set excludes nothing.
 */
data class DashboardState(
    val kpi: DashboardKpi,
    val queue: List<QueuePoint>,
    val wipByCategory: List<CategoryLoad>,
    val selectedPeriod: Period = Period.LAST_HOUR,
    val selectedFilters: Set<String> = emptySet(),
    val isLoading: Boolean = false,
    val alerts: List<String> = emptyList(),
)
