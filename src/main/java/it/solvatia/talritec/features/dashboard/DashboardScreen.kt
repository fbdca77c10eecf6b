/*
 * Draws the dashboard entirely from the DashboardState it is given and reports chip taps through
 * callbacks; the only state it keeps is scroll positions. While loading, it shows just a spinner.
 * Otherwise, one scrolling column stacks the period chips, filter chips, KPI cards, a queue bar
 * chart, per-category progress bars and alert lines.
 */
package it.solvatia.talritec.features.dashboard

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Kitchen dashboard: KPI cards, the per-minute queue of the chosen period, work in progress per
 * category and the SLA alerts; chips pick the period and the categories.
 */
@Composable
fun DashboardScreen(
    state: DashboardState,
    onPeriodSelected: (Period) -> Unit,
    onFilterToggled: (String) -> Unit,
    availableFilters: List<String>,
    modifier: Modifier = Modifier,
) {
    if (state.isLoading) {
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Chips work on label text, so the tapped label is mapped back to its Period with first.
        // The labels must stay distinct and each must come from label(), because first throws when
        // nothing matches.
        ChipRow(Period.entries.map { it.label() }, state.selectedPeriod.label()) { label ->
            onPeriodSelected(Period.entries.first { it.label() == label })
        }
        // Filters allow several choices: with selected set to null, a chip is on only when its
        // label is in selectedFilters.
        ChipRow(availableFilters, null, state.selectedFilters, onFilterToggled)

        val kpi = state.kpi
        val scheme = MaterialTheme.colorScheme
        val normal = KpiColors(scheme.secondaryContainer, scheme.onSecondaryContainer, scheme.secondary)
        val alert = KpiColors(scheme.errorContainer, scheme.onErrorContainer, scheme.error)
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            KpiCard("In coda", kpi.inQueue.toString(), normal)
            KpiCard("In attesa ≥ 2′", kpi.waiting.toString(), normal)
            KpiCard("Evasi", kpi.throughput1h.toString(), normal)
            // Shows one decimal in the default locale; for example, 4.27 shows as 4.3′, or 4,3′
            // where a comma is the decimal mark.
            KpiCard("Media", "%.1f′".format(kpi.avgElapsedMin), normal)
            KpiCard("P90", "%.1f′".format(kpi.p90Min), normal)
            // Only this card switches to the error colors, and only when at least one item is over
            // SLA.
            KpiCard("Oltre SLA", kpi.overSla.toString(), if (kpi.overSla > 0) alert else normal)
        }

        Text("Coda per minuto", style = MaterialTheme.typography.titleMedium)
        QueueChart(state.queue, incoming = scheme.primary, completed = scheme.tertiary)

        Text("In lavorazione per categoria", style = MaterialTheme.typography.titleMedium)
        // Bars are scaled to the busiest category, so that category always fills its bar: loads 3
        // and 6 give 0.5 and 1.0. An empty list or all-zero loads give a maxWip of 0, and every
        // bar then stays empty instead of dividing by zero.
        val maxWip = state.wipByCategory.maxOfOrNull { it.wip } ?: 0
        state.wipByCategory.forEach { load ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(load.category, modifier = Modifier.width(120.dp))
                LinearProgressIndicator(
                    progress = { if (maxWip == 0) 0f else load.wip / maxWip.toFloat() },
                    modifier = Modifier
                        .weight(1f)
                        .height(12.dp),
                )
                Text(load.wip.toString(), modifier = Modifier.padding(start = 8.dp))
            }
        }

        state.alerts.forEach { message ->
            Text(message, color = scheme.error, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

/**
 * These labels also serve as the keys that the period chip row maps back from.
 */
private fun Period.label(): String = when (this) {
    Period.NOW -> "Adesso"
    Period.LAST_HOUR -> "Ultima ora"
    Period.TODAY -> "Oggi"
}

/**
 * One row serves both kinds of chip: a chip is on when it equals the single selected label or is
 * in the set.
 */
@Composable
private fun ChipRow(
    labels: List<String>,
    selected: String?,
    selectedSet: Set<String> = emptySet(),
    onClick: (String) -> Unit,
) {
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        labels.forEach { label ->
            FilterChip(
                selected = label == selected || label in selectedSet,
                onClick = { onClick(label) },
                label = { Text(label) },
            )
        }
    }
}

@Composable
private fun KpiCard(title: String, value: String, colors: KpiColors) {
    Card(colors = CardDefaults.cardColors(containerColor = colors.container, contentColor = colors.onContainer)) {
        Column(modifier = Modifier.padding(16.dp).width(120.dp)) {
            Text(title, style = MaterialTheme.typography.labelLarge)
            Text(value, style = MaterialTheme.typography.headlineMedium, color = colors.spark)
        }
    }
}

@Composable
private fun QueueChart(points: List<QueuePoint>, incoming: Color, completed: Color) {
    // The tallest bar of either kind sets the scale. The scale is at least 1, so heights never
    // divide by zero; an empty list uses 1 and draws nothing.
    val max = points.maxOfOrNull { maxOf(it.incoming, it.completed) }?.coerceAtLeast(1) ?: 1
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp),
    ) {
        if (points.isEmpty()) return@Canvas
        // Each point gets an equal slot, with incoming on its left half and completed on its
        // right, drawn up from the bottom. Example: a width of 600 and 10 points give a slot of
        // 60; with max 8, incoming 4 draws a bar 30 wide and half the chart high, starting at x =
        // 60 × i.
        val slot = size.width / points.size
        points.forEachIndexed { i, p ->
            val hIn = size.height * p.incoming / max
            val hDone = size.height * p.completed / max
            drawRect(incoming, Offset(i * slot, size.height - hIn), Size(slot / 2, hIn))
            drawRect(completed, Offset(i * slot + slot / 2, size.height - hDone), Size(slot / 2, hDone))
        }
    }
}
