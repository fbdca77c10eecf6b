/*
 * Lays out a home screen as three side-by-side cards (orders, kitchen messages, totals) and runs
 * an optional step-by-step tip tour over them. HomeScreen only forwards its arguments to
 * HomeScreenContent, which owns the tour state: a step value picks which card's TipHost is shown,
 * and each card's click handler moves it on. The order is fixed: after a start delay the orders
 * tip appears, and its click turns on dock tips inside the orders pane. That pane's finish
 * callback moves to messages, then to totals, and the totals click ends the tour and reports
 * completion. The panes are slots, so callers and tests can pass in their own content.
 */
package it.solvatia.talritec.feauters.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChatBubble
import androidx.compose.material.icons.filled.QueryStats
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.compose.rememberBalloonBuilder
import it.solvatia.talritec.core.designsystem.tutorial.TipHost
import it.solvatia.talritec.features.orders.OrderScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Auto-dismiss time shared by every tip balloon built below; the two shorter delays are waited
 * after a click on the messages and totals tips before the step moves on.
 */
private const val BALLOON_AUTO_DISMISS_MS = 3500L
private const val DISMISS_DELAY_MESSAGES_MS = 250L
private const val DISMISS_DELAY_TOTALS_MS = 150L

/**
 * Public entry point with the tour turned on by default: unlike HomeScreenContent it starts with
 * showTips true and a 900 ms start delay, and its default orders pane wraps OrderScreen with a 400
 * ms dock intro delay.
 */
@Composable
fun HomeScreen(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    // TUTORIAL
    showTips: Boolean = true,
    onTipsFinished: () -> Unit = {},
    tipsStartDelayMs: Long = 900L,
    ordersPane: @Composable (showDockTips: Boolean, onFilterTipsFinished: () -> Unit) -> Unit = { showDockTips, onFilterTipsFinished ->
        OrderScreen(
            modifier = Modifier.fillMaxSize(),
            onBackClick = onBackClick,
            // TUTORIAL
            showDockTips = showDockTips,
            onFilterTipsFinished = onFilterTipsFinished,
            dockIntroDelayMs = 400L
        )
    },
    messagesPane: @Composable () -> Unit = {
        placeholderPane(
            title = "Messaggi dalla cucina",
            body = "Qui mostreremo gli avvisi operativi (es. termini sospesi, errori stampa to-go).",
            icon = Icons.Filled.ChatBubble
        )
    },
    totalsPane: @Composable () -> Unit = {
        placeholderPane(
            title = "Totali in tempo reale",
            body = "Riepilogo rapido tramite la cucina.",
            icon = Icons.Filled.QueryStats
        )
    },
    renderTipsInlineForTests: Boolean = false // Solo per USATO nei test
)
{

    // Every argument is passed through unchanged, so the defaults declared on HomeScreen take the
    // place of those on HomeScreenContent.
    HomeScreenContent(
        modifier = modifier,
        onBackClick = onBackClick,
        ordersPane = ordersPane,
        messagesPane = messagesPane,
        totalsPane = totalsPane,
        // TUTORIAL
        showTips = showTips,
        onTipsFinished = onTipsFinished,
        tipsStartDelayMs = tipsStartDelayMs,
        // TUTORIAL
        renderTipsInlineForTests = renderTipsInlineForTests
    )
}

/**
 * Holds the tour state machine and draws the three cards; called directly with its default
 * showTips false, it gives the same layout with no tips.
 */
@Composable
fun HomeScreenContent(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    // TUTORIAL
    showTips: Boolean = false,
    onTipsFinished: () -> Unit = {},
    tipsStartDelayMs: Long = 500L,
    ordersPane: @Composable (showDockTips: Boolean, onFilterTipsFinished: () -> Unit) -> Unit = { showDockTips, onFilterTipsFinished ->
        OrderScreen(
            modifier = Modifier.fillMaxSize(),
            onBackClick = onBackClick,
            // TUTORIAL
            showDockTips = showDockTips,
            onFilterTipsFinished = onFilterTipsFinished,
            dockIntroDelayMs = 400L
        )
    },
    messagesPane: @Composable () -> Unit = {
        placeholderPane(
            title = "Messaggi dalla cucina",
            body = "Qui mostreremo gli avvisi operativi (es. termini sospesi, errori stampa to-go).",
            icon = Icons.Filled.ChatBubble
        )
    },
    totalsPane: @Composable () -> Unit = {
        placeholderPane(
            title = "Totali in tempo reale",
            body = "Riepilogo rapido tramite la cucina.",
            icon = Icons.Filled.QueryStats
        )
    },
    // TUTORIAL
    renderTipsInlineForTests: Boolean = false // Solo per USATO nei test
) {

    // TUTORIAL -  tutorial builder compatto
    val balloonBuilder = rememberBalloonBuilder {
        // One builder is shared by all three TipHosts, so every balloon gets the same rounded
        // shape, padding, click-to-dismiss and heartbeat highlight.
        setCornerRadius(8f)
        setPadding(12)
        setDismissWhenClicked(true)
        setAutoDismissDuration(BALLOON_AUTO_DISMISS_MS)
        setBalloonHighlightAnimation(BalloonHighlightAnimation.HEARTBEAT)
    }

    // TUTORIAL --- Stato centralizzato: decide quale tip è visibile
    var step by remember(showTips) { mutableStateOf(TutorialStep.None) }
    // Restarts the tour whenever showTips or the delay changes: step is first reset to None, so an
    // interrupted tour never resumes at an old step. Only when showTips is true is Orders set,
    // after the delay; if the effect is cancelled during that wait, Orders is never set. Turning
    // showTips off this way does not call onTipsFinished.
    LaunchedEffect(showTips, tipsStartDelayMs) {
        step = TutorialStep.None
        if (showTips) {
            delay(tipsStartDelayMs)
            step = TutorialStep.Orders // Ordini
        }
    }

    // Click handlers run in this scope so the messages and totals handlers can wait before
    // changing step; these coroutines are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Read through updated state so the totals handler, which fires some time after the click,
    // calls the onTipsFinished from the latest recomposition, not the one captured when the lambda
    // was built.
    val onTipsFinishedLatest by rememberUpdatedState(onTipsFinished)
    // TUTORIAL
    var showDockTips by remember { mutableStateOf(false) }
    Surface(modifier = modifier.fillMaxSize()) {
        // Row weights are relative: 0.7778, 0.1111 and 0.2222 stand in the ratio 7:1:2, so orders,
        // messages and totals get about 70%, 10% and 20% of the width left after the 8 dp padding.
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Riga superiore: pesi 7/9 + 1/9 + 2/9
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                .padding(8.dp),


                ) {

                // TUTORIAL
                // Orders: 7/9 ≈ 77.8%
                HomeCard(
                    modifier = Modifier.weight(0.7778f)
                ) {

                    // The orders step has two phases: first the balloon on this card, then, once
                    // its click sets showDockTips, the tips inside ordersPane. Step stays Orders
                    // until that pane calls onFilterTipsFinished, which hides the dock tips and
                    // moves to Messages.
                    val visiblePane = step == TutorialStep.Orders
                    val onVisiblePaneClicked: () -> Unit = { scope.launch { showDockTips = true } }
                    val onFilterTipsFinished = {
                        showDockTips = false
                        step = TutorialStep.Messages
                    }

                    TipHost(
                        show = visiblePane,
                        onClick = onVisiblePaneClicked,
                        builder = balloonBuilder,
                        title = { Text("La cucina è monitorata da qui ") },
                        content = {
                            ordersPane(
                                // TUTORIAL
                                showDockTips,
                                onFilterTipsFinished
                            )
                        },
                        renderInlineForTests = renderTipsInlineForTests,
                        testTag = "tip-orders",
                    )
                }

                // messages: 1/9 ≈ 11.1%
                HomeCard(
                    modifier = Modifier.weight(0.1111f)
                ) {

                    // ── Messages: 1/9 ≈ 11.1%
                    val visiblePane = step == TutorialStep.Messages
                    // Waits DISMISS_DELAY_MESSAGES_MS (250 ms) after the click before setting
                    // Totals, so for that time step is still Messages and the totals tip is not
                    // yet requested.
                    val onVisiblePaneClicked: () -> Unit = {
                        scope.launch {
                            delay(DISMISS_DELAY_MESSAGES_MS)
                            step = TutorialStep.Totals
                        }
                    }

                    TipHost(
                        show = visiblePane,
                        onClick = onVisiblePaneClicked,
                        builder = balloonBuilder,
                        title = { Text("Messaggi dalla cucina \n Presto arriverà la prima comunicazione!") },
                        content = {
                            messagesPane()
                        },
                        renderInlineForTests = renderTipsInlineForTests,
                        testTag = "tip-messages",
                    )

                }

                // ── totals: 2/9 ≈ 22.2%
                HomeCard(
                    modifier = Modifier.weight(0.2222f)
                ) {

                    // ── Totals: 2/9 ≈ 22.2%
                    val visiblePane = step == TutorialStep.Totals
                    // Final step: after 150 ms step goes back to None, which makes visiblePane
                    // false on all three cards, and only then is the completion callback called.
                    val onVisiblePaneClicked: () -> Unit = {
                        scope.launch {
                            delay(DISMISS_DELAY_TOTALS_MS)
                            step = TutorialStep.None
                            onTipsFinishedLatest()
                        }
                    }
                    TipHost(
                        show = visiblePane,
                        onClick = onVisiblePaneClicked,
                        builder = balloonBuilder,
                        title = { Text("Aggiornamento totali \n in tempo reale.") },
                        content = {
                            totalsPane()
                        },
                        renderInlineForTests = renderTipsInlineForTests,
                        testTag = "tip-totals",
                    )
                }

            }
        }
    }
}

/**
 * Shared card frame for the three panes: the caller's modifier, carrying the row weight, comes
 * first and 4 dp padding is added after it, which leaves a gap between neighbouring cards inside
 * each weighted slot.
 */
@Composable
private fun HomeCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The border uses the theme outline colour at 30% alpha, and the container uses the surface
    // colour, so the cards follow light and dark themes.
    Card(
        modifier = modifier.padding(4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        border = BorderStroke(
            1.dp,
            MaterialTheme.colorScheme.outline.copy(alpha = 0.3f)
        )
    ) {
        content()
    }
}
