/*
 * Builds the kitchen dashboard state by combining three observed order and destination streams
 * with the user's period and category selections, then recomputing everything every 30 seconds so
 * that elapsed times keep moving. Each upstream flow calls its use case only when it is collected,
 * and falls back to a single empty list if the use case returns Left. `computeState` scopes orders
 * to the current destinations, windows and filters them, and derives KPIs, a per-minute series,
 * per-category load and SLA alerts. It also refreshes the filter options as a side effect, which
 * `availableFilters` then reads.
 */
package it.solvatia.talritec.features.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel

import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdsUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservableOrdersUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservablePendingOrdersUseCase

import javax.inject.Inject

import kotlin.math.ceil
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toDeprecatedInstant
import kotlinx.datetime.toLocalDateTime

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val getObservableOrdersUseCase: GetObservableOrdersUseCase,
    private val getObservablePendingOrdersUseCase: GetObservablePendingOrdersUseCase,
    private val getCurrentDestinationIdsUseCase: GetCurrentDestinationIdsUseCase
) : ViewModel() {

    // ---- Inputs
    private val period = MutableStateFlow(Period.LAST_HOUR)
    /**
     * Selected category names; an empty set and a set holding only "Tutte" both mean no category
     * restriction.
     */
    private val filter = MutableStateFlow<Set<String>>(emptySet())

    // ticker periodico per “decadere” i tempi anche senza eventi
    private val ticker = tickerFlow(30.seconds)

    // flussi: tutti gli ordini e quelli in lista (in caso di errore, lista vuota)
    private val allOrdersFlow: Flow<List<OrderWithLines>> = flow {
        // Runs when the flow is collected, not at construction, so the use case is called again
        // whenever `stateIn` restarts the upstream.
        val orders = when (val result = getObservableOrdersUseCase.execute(Unit)) {
            is Either.Right -> result.value
            is Either.Left -> flowOf(emptyList())
        }
        // On Left this emits one empty list, so `combine` still receives a value and the dashboard
        // leaves its loading state.
        emitAll(orders)
    }
    private val pendingOrdersFlow: Flow<List<OrderWithLines>> = flow {
        val orders = when (val result = getObservablePendingOrdersUseCase.execute(Unit)) {
            is Either.Right -> result.value
            is Either.Left -> flowOf(emptyList())
        }
        emitAll(orders)
    }
    private val destinationsFlow: Flow<List<Int>> = flow {
        // A null id list becomes empty and null ids are dropped; an empty destination list makes
        // `computeState` exclude every order.
        val destinations = when (val result = getCurrentDestinationIdsUseCase.execute(Unit)) {
            is Either.Right -> result.value.map { ids -> ids.orEmpty().filterNotNull() }
            is Either.Left -> flowOf(emptyList())
        }
        emitAll(destinations)
    }

    // opzioni filtro derivate dai dati disponibili ("Tutte" + categorie)
    private val _availableFilters = MutableStateFlow(listOf("Tutte"))

    // stato unico combinato
    val state: StateFlow<DashboardState> =
        combine(
            allOrdersFlow,
            pendingOrdersFlow,
            destinationsFlow,
            period,
            filter
        ) { all, pending, destinations, p, sel ->
            Inputs(all, pending, destinations, p, sel)
        }.combine(ticker) { inputs, _ ->
            computeState(inputs)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = DashboardState(
                kpi = DashboardKpi(0, 0, 0, 0.0, 0.0, 0),
                queue = emptyList(),
                wipByCategory = emptyList(),
                selectedPeriod = Period.LAST_HOUR,
                selectedFilters = emptySet(),
                isLoading = true,
                alerts = emptyList()
            )
        )

    // mappa SLA per categoria (min)
    private val slaByCategory = mapOf("Eat in" to 8, "Take away" to 10, "Delivery" to 12)

    /**
     * Returns the current snapshot only; it is written inside `computeState` and does not notify
     * observers when it changes.
     */
    val availableFilters: List<String> get() = _availableFilters.value

    fun setPeriod(p: Period) { period.value = p }
    /**
     * Toggles membership: `add` returns false when the value is already present, so it is removed
     * instead.
     */
    fun toggleFilter(value: String) {
        val next = filter.value.toMutableSet().apply { if (!add(value)) remove(value) }
        // Picking a category drops "Tutte", e.g. {"Tutte"} toggled with "Delivery" gives
        // {"Tutte","Delivery"} and then {"Delivery"}.
        filter.value = if (next.isNotEmpty() && "Tutte" in next && next.size > 1) next - "Tutte" else next
    }

    // ---- Calcolo stato
    private fun computeState(inputs: Inputs): DashboardState {
        // One timestamp is shared by every calculation below, so the KPIs, series and alerts
        // agree.
        val now = Clock.System.now()

        val (start, end) = timeWindow(now, inputs.p)

        // filtro per destinazione
        val allScoped = inputs.all.filter { it.order.destinationId in inputs.destinations }
        // Pending orders are scoped by destination only; they are not limited to the period
        // window.
        val pendingScoped = inputs.pending.filter { it.order.destinationId in inputs.destinations }

        // opzioni filtro (Tutte + categorie uniche)
        val categories = allScoped.map { it.categoryName() }.distinct().sorted()
        // Built from destination-scoped orders before any period or category filter, so options
        // stay listed even when a filter hides them.
        _availableFilters.value = listOf("Tutte") + categories

        // applica filtro categoria
        val selectedCats = inputs.sel.minus("Tutte")
        // Only the full order list is limited to the period; a still-pending order created before
        // the window still counts in queue KPIs.
        val allInWindow = allScoped.filterByCreatedBetween(start, end).filterByCategories(selectedCats)
        val pendingNow  = pendingScoped.filterByCategories(selectedCats)

        // KPI (inQueue, waiting>=2m, throughput, avg, p90, overSLA)
        val kpi = buildKpi(now, allInWindow, pendingNow)

        // serie per minuto (ingressi in finestra + ordini non più in lista)
        val queuePoints = buildQueueSeries(start, end, allInWindow, pendingNow)

        // barre per categoria = WIP in lista
        val wipByCategory = pendingNow.groupBy { it.categoryName() }
            .map { (c, list) -> CategoryLoad(c, list.size) }
            .sortedByDescending { it.wip }

        // alert SLA (categoria, eta minuti, capped a 5)
        val alerts = buildAlerts(now, pendingNow).take(5)

        // `isLoading` becomes false once all five inputs and the ticker have emitted at least
        // once.
        return DashboardState(
            kpi = kpi,
            queue = queuePoints,
            wipByCategory = wipByCategory,
            selectedPeriod = inputs.p,
            selectedFilters = inputs.sel,
            isLoading = false,
            alerts = alerts
        )
    }

    // ---- Helpers

    private data class Inputs(
        val all: List<OrderWithLines>,
        val pending: List<OrderWithLines>,
        val destinations: List<Int>,
        val p: Period,
        val sel: Set<String>,
    )

    /**
     * Emits at once and then after each delay, so the first state is computed without waiting 30
     * seconds.
     */
    private fun tickerFlow(period: Duration): Flow<Unit> = flow {
        while (true) { emit(Unit); delay(period) }
    }

    private fun timeWindow(now: Instant, p: Period): Pair<Instant, Instant> =
        when (p) {
            // NOW and LAST_HOUR produce the same 60-minute window ending now.
            Period.NOW, Period.LAST_HOUR -> now.minus(60.minutes) to now
            Period.TODAY -> {
                val tz = TimeZone.currentSystemDefault()
                // Midnight of the current local date in the system time zone, converted back to
                // the Instant type used here.
                val startOfDay = now.toLocalDateTime(tz).date.atStartOfDayIn(tz).toDeprecatedInstant()
                startOfDay to now
            }
        }

    private fun List<OrderWithLines>.filterByCreatedBetween(start: Instant, end: Instant) =
        filter { it.order.creationDateTime in start..end }
    // (Instant.rangeTo produce un range inclusivo)

    private fun List<OrderWithLines>.filterByCategories(cats: Set<String>): List<OrderWithLines> {
        // An empty selection keeps every order.
        if (cats.isEmpty()) return this
        return filter { it.categoryName() in cats }
    }

    /**
     * The enum-style name is spaced, lowercased and capitalised, so EAT_IN becomes "Eat in",
     * matching the keys of `slaByCategory`.
     */
    private fun OrderWithLines.categoryName(): String =
        this.order.target.name.replace('_', ' ').lowercase().replaceFirstChar { it.titlecase() }

    private fun buildKpi(
        now: Instant,
        allInWindow: List<OrderWithLines>,
        pendingNow: List<OrderWithLines>
    ): DashboardKpi {
        val pendingIds = pendingNow.map { it.order.id }.toSet()
        // Throughput counts orders created in the window that are no longer pending, whatever the
        // selected period.
        val throughput1h = allInWindow.count { it.order.id !in pendingIds }

        // Whole minutes per pending order, truncated, as doubles for the average and percentile.
        val elapsed = pendingNow.map { minutesBetween(it.order.creationDateTime, now).toDouble() }
        val avg = if (elapsed.isNotEmpty()) elapsed.average() else 0.0
        val p90 = if (elapsed.isNotEmpty()) percentile(elapsed, 90.0) else 0.0
        // Orders at exactly 2 whole minutes already count as waiting.
        val waiting = pendingNow.count { minutesBetween(it.order.creationDateTime, now) >= 2 }
        val overSLA = pendingNow.count { isOverSLA(now, it) }

        return DashboardKpi(
            inQueue = pendingNow.size,
            waiting = waiting,
            throughput1h = throughput1h,
            avgElapsedMin = avg,
            p90Min = p90,
            overSla = overSLA
        )
    }

    private fun buildQueueSeries(
        start: Instant,
        end: Instant,
        allInWindow: List<OrderWithLines>,
        pendingNow: List<OrderWithLines>,
    ): List<QueuePoint> {
        // A TODAY window opened at 00:00:30 has 0 whole minutes and is raised to 1 bin, so the
        // arrays are never empty.
        val totalMinutes = (end - start).inWholeMinutes.toInt().coerceAtLeast(1)
        val incomingBins = IntArray(totalMinutes)
        val wipBins = IntArray(totalMinutes)

        // Clamps to the last bin, so an order created exactly at `end` (minute 60 of a 60-minute
        // window) falls into bin 59.
        fun minuteOf(t: Instant): Int = (t - start).inWholeMinutes.toInt().coerceIn(0, totalMinutes - 1)

        // incoming
        allInWindow.forEach { incomingBins[minuteOf(it.order.creationDateTime)]++ }
        // creati nel bin e non più in lista (non in pendingNow)
        val pendingIds = pendingNow.map { it.order.id }.toSet()
        // This series counts orders no longer pending, bucketed by their creation minute rather
        // than by when they left the list.
        allInWindow.filter { it.order.id !in pendingIds }.forEach { wipBins[minuteOf(it.order.creationDateTime)]++ }

        return (0 until totalMinutes).map { i -> QueuePoint(i, incomingBins[i], wipBins[i]) }
    }

    /**
     * The oldest over-SLA orders come first, so the `take(5)` in `computeState` keeps the five
     * most overdue.
     */
    private fun buildAlerts(now: Instant, pendingNow: List<OrderWithLines>): List<String> =
        pendingNow
            .filter { isOverSLA(now, it) }
            .sortedByDescending { minutesBetween(it.order.creationDateTime, now) }
            .map { o ->
                val cat = o.categoryName()
                val elapsed = minutesBetween(o.order.creationDateTime, now)
                "SLA rischio: Ordine #${o.order.id} ($cat) et\u00E0 $elapsed\u2032"
            }

    /**
     * Truncates toward zero and clamps to 0, so a creation time slightly after `now` gives 0 and
     * not a negative age.
     */
    private fun minutesBetween(a: Instant, b: Instant): Int =
        (b - a).inWholeMinutes.toInt().coerceAtLeast(0)

    private fun isOverSLA(now: Instant, o: OrderWithLines): Boolean {
        val c = o.categoryName()
        val elapsed = minutesBetween(o.order.creationDateTime, now)
        // Strictly greater than the limit: an "Eat in" order is over at 9 minutes, not at 8, and
        // unknown categories use 10.
        return elapsed > (slaByCategory[c] ?: 10)
    }

    private fun percentile(values: List<Double>, p: Double): Double {
        val s = values.sorted()
        // Linear interpolation between neighbouring ranks: for [1,2,3,4,5] at 90, rank = 0.9*4 =
        // 3.6.
        val rank = (p / 100.0) * (s.size - 1)
        val lo = rank.toInt()
        val hi = ceil(rank).toInt()
        // For that rank, lo = 3 and hi = 4 give 4 + 0.6*(5-4) = 4.6; a single value gives rank 0
        // and returns it.
        return if (lo == hi) s[lo] else s[lo] + (rank - lo) * (s[hi] - s[lo])
    }
}
