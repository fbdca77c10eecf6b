/*
 * Lays out three panes side by side (orders, messages, totals), each in a card, and runs a
 * one-pass tutorial that shows a balloon tip over one pane at a time. HomeScreen builds the panes
 * from the screen state and passes them to HomeScreenContent, which owns the tutorial step and the
 * flag that turns on the orders pane's own filter tips. HomePanesRow turns the step into a
 * PaneTipConfig per card, so only the card matching the step shows its tip. Dismissals advance the
 * step: orders tip, then the orders filter tips, then messages, then totals, then None, after
 * which onTipsFinished runs.
 */
package it.solvatia.talritec.feauters.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.compose.rememberBalloonBuilder

import it.solvatia.talritec.core.designsystem.tutorial.TipHost
import it.solvatia.talritec.features.messages.MessagesAction
import it.solvatia.talritec.features.messages.MessagesScreen
import it.solvatia.talritec.features.orders.OrderScreen
import it.solvatia.talritec.features.totals.TotalsScreen

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.time.Duration.Companion.milliseconds

// Layout
private const val ORDERS_WEIGHT = 0.7778f     // 7/9
/**
 * Row weights are relative, so the 7/9, 1/9 and 2/9 values split the row width 7:1:2, giving
 * orders 70%, messages 10% and totals 20% of the width left after padding.
 */
private const val MESSAGES_WEIGHT = 0.1111f   // 1/9
private const val TOTALS_WEIGHT = 0.2222f     // 2/9

// Balloon style
private const val BALLOON_CORNER_RADIUS = 8f
private const val BALLOON_PADDING = 12

// Timings (ms)
private const val HOME_TIPS_START_DELAY_MS = 900L
/**
 * Handed to OrderScreen as tipsStartDelayMs, for the filter tips inside the orders pane.
 */
private const val ORDERS_TIPS_START_DELAY_MS = 400L
/**
 * Pause after a tip is dismissed before the step advances, so the next balloon does not open while
 * the previous one is still closing.
 */
private const val DISMISS_DELAY_MESSAGES_MS = 250L
private const val DISMISS_DELAY_TOTALS_MS = 150L
/**
 * With setAutoDismissDuration the balloon closes itself after 3.5 s if it is not tapped first.
 */
private const val BALLOON_AUTO_DISMISS_MS = 3_500L

// Tip IDs / Test tags
private const val TIP_ORDERS_TAG = "tip-orders"
/**
 * Test tags on each TipHost, used to locate a tip in UI tests; the title tags below mark the tip's
 * text.
 */
private const val TIP_MESSAGES_TAG = "tip-messages"
private const val TIP_TOTALS_TAG = "tip-totals"

// Tip title tags
private const val TIP_ORDERS_TITLE_TAG = "tip-orders-title"
private const val TIP_MESSAGES_TITLE_TAG = "tip-messages-title"
private const val TIP_TOTALS_TITLE_TAG = "tip-totals-title"

/**
 * Public entry point: wraps the state and callbacks into the default panes and delegates all
 * layout and tutorial logic to HomeScreenContent.
 */
@Composable
fun HomeScreen(
    onBackClick: () -> Unit,
    state: HomeScreenState,
    onMessagesAction: (MessagesAction) -> Unit,
    modifier: Modifier = Modifier,
    tutorial: HomeTutorialConfig = HomeTutorialConfig()
) {
    HomeScreenContent(
        panes = defaultHomePanes(onBackClick, state, onMessagesAction),
        modifier = modifier,
        tutorial = tutorial
    )
}

/**
 * Takes the panes as composable slots rather than screen state, so any content can be placed in
 * the three cards while the tutorial sequencing stays the same.
 */
@Composable
internal fun HomeScreenContent(
    panes: HomePanes,
    modifier: Modifier = Modifier,
    tutorial: HomeTutorialConfig = HomeTutorialConfig(false)
) {
    // Tips sequenziali Home (Orders -> Messages -> Totals)
    val balloonBuilder = rememberBalloonBuilder {
        setCornerRadius(BALLOON_CORNER_RADIUS)
        setPadding(BALLOON_PADDING)
        // One builder is shared by all three tips, so a tip closes on a tap or after
        // BALLOON_AUTO_DISMISS_MS, whichever comes first.
        setDismissWhenClicked(true)
        setAutoDismissDuration(BALLOON_AUTO_DISMISS_MS)
        setBalloonHighlightAnimation(BalloonHighlightAnimation.HEARTBEAT)
    }

    // Stato tutorial della Home
    val onTipsFinished by rememberUpdatedState(tutorial.onTipsFinished)
    val showTips = tutorial.showTips
    // Keyed on showTips, so switching tips on or off discards the old step and starts again from
    // None.
    val tutorialStep = remember(showTips) { mutableStateOf(TutorialStep.None) }
    // Not keyed, so this flag survives changes to showTips; it is cleared only by
    // onOrdersTipsFinished.
    val showOrdersFilterTips = remember { mutableStateOf(false) }

    // Restarts whenever showTips or startDelayMs changes, cancelling any pending delay. The step
    // is reset to None first; with tips on and a 900 ms delay, the orders tip appears about 900 ms
    // later. With tips off the step stays None.
    LaunchedEffect(tutorial.showTips, tutorial.startDelayMs) {
        tutorialStep.value = TutorialStep.None
        if (tutorial.showTips) {
            delay(tutorial.startDelayMs.milliseconds)
            tutorialStep.value = TutorialStep.Orders
        }
    }

    // Scope tied to this composable; if it leaves composition, pending dismiss delays are
    // cancelled and the step never advances.
    val scope = rememberCoroutineScope()
    // Rebuilt on every recomposition. Reading tutorialStep.value here makes this composable
    // recompose whenever the step changes.
    val state = HomePanesRowState(
        step = tutorialStep.value,
        balloonBuilder = balloonBuilder,
        showDockTips = showOrdersFilterTips.value,
        panes = panes,
        renderTipsInlineForTests = tutorial.renderTipsInlineForTests
    )
    // These lambdas are the only places the step moves forward. onTipsFinished is read through
    // rememberUpdatedState, so the latest callback runs even if the config changed during the
    // tutorial.
    val callbacks = HomePanesRowCallbacks(
        onShowDockTips = { showOrdersFilterTips.value = true },
        onOrdersTipsFinished = {
            showOrdersFilterTips.value = false
            tutorialStep.value = TutorialStep.Messages
        },
        onMessagesDismissed = { tutorialStep.value = TutorialStep.Totals },
        onTotalsDismissed = {
            tutorialStep.value = TutorialStep.None
            onTipsFinished()
        },
        scope = scope
    )

    Surface(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HomePanesRow(state, callbacks)
        }
    }
}

/**
 * Each card is active only when the step equals its own enum value, so at most one tip is visible
 * at a time.
 */
@Composable
private fun HomePanesRow(
    state: HomePanesRowState,
    callbacks: HomePanesRowCallbacks
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Dismissing the orders tip does not change the step. It only enables the dock tips, and
        // the step moves to Messages once the orders pane calls onFilterTipsFinished.
        OrdersPaneCard(
            config = PaneTipConfig(
                active = state.step == TutorialStep.Orders,
                balloonBuilder = state.balloonBuilder,
                onDismiss = { callbacks.scope.launch { callbacks.onShowDockTips() } },
                renderTipsInlineForTests = state.renderTipsInlineForTests
            ),
            showDockTips = state.showDockTips,
            onFilterTipsFinished = callbacks.onOrdersTipsFinished,
            ordersPane = state.panes.ordersPane
        )

        MessagesPaneCard(
            config = PaneTipConfig(
                active = state.step == TutorialStep.Messages,
                balloonBuilder = state.balloonBuilder,
                onDismiss = {
                    callbacks.scope.launch {
                        // After 250 ms the step becomes Totals, which makes the totals card active
                        // on the next recomposition.
                        delay(DISMISS_DELAY_MESSAGES_MS.milliseconds)
                        callbacks.onMessagesDismissed()
                    }
                },
                renderTipsInlineForTests = state.renderTipsInlineForTests
            ),
            messagesPane = state.panes.messagesPane
        )

        TotalsPaneCard(
            config = PaneTipConfig(
                active = state.step == TutorialStep.Totals,
                balloonBuilder = state.balloonBuilder,
                onDismiss = {
                    callbacks.scope.launch {
                        // After 150 ms the step returns to None and onTipsFinished is called,
                        // ending the tutorial.
                        delay(DISMISS_DELAY_TOTALS_MS.milliseconds)
                        callbacks.onTotalsDismissed()
                    }
                },
                renderTipsInlineForTests = state.renderTipsInlineForTests
            ),
            totalsPane = state.panes.totalsPane
        )
    }
}

/**
 * The orders tip is anchored to the whole orders pane. The pane also receives the dock-tip flag
 * and the callback that ends its own filter tips.
 */
@Composable
private fun RowScope.OrdersPaneCard(
    config: PaneTipConfig,
    showDockTips: Boolean,
    onFilterTipsFinished: () -> Unit,
    ordersPane: @Composable (Boolean, () -> Unit) -> Unit
) {
    // fullWidth follows renderTipsInlineForTests, so tests can change how the tip is laid out
    // without changing the step logic.
    HomeCard(modifier = Modifier.weight(ORDERS_WEIGHT)) {
        // Step 1 ancorato all'intero pannello Orders
        TipHost(
            visible = config.active,
            onDismiss = config.onDismiss,
            builder = config.balloonBuilder,
            tipContent = {
                Text(
                    text = stringResource(R.string.home_tip_orders),
                    modifier = Modifier.testTag(TIP_ORDERS_TITLE_TAG)
                )
            },
            testTag = TIP_ORDERS_TAG,
            anchorContent = { ordersPane(showDockTips, onFilterTipsFinished) },
            fullWidth = config.renderTipsInlineForTests
        )
    }
}

/**
 * Same pattern as the orders card, but the pane only gets a fill-size modifier and takes no part
 * in the tips.
 */
@Composable
private fun RowScope.MessagesPaneCard(
    config: PaneTipConfig,
    messagesPane: @Composable (androidx.compose.ui.Modifier) -> Unit
) {
    HomeCard(modifier = Modifier.weight(MESSAGES_WEIGHT)) {
        TipHost(
            visible = config.active,
            onDismiss = config.onDismiss,
            builder = config.balloonBuilder,
            tipContent = {
                Text(
                    text = stringResource(R.string.home_tip_messages),
                    modifier = Modifier.testTag(TIP_MESSAGES_TITLE_TAG)
                )
            },
            testTag = TIP_MESSAGES_TAG,
            anchorContent = { messagesPane(Modifier.fillMaxSize()) },
            fullWidth = config.renderTipsInlineForTests
        )
    }

}

/**
 * Same as the messages card, but with the totals text and weight. Its dismissal is the last step
 * of the sequence.
 */
@Composable
private fun RowScope.TotalsPaneCard(
    config: PaneTipConfig,
    totalsPane: @Composable (androidx.compose.ui.Modifier) -> Unit
) {
    HomeCard(modifier = Modifier.weight(TOTALS_WEIGHT)) {
        TipHost(
            visible = config.active,
            onDismiss = config.onDismiss,
            builder = config.balloonBuilder,
            tipContent = {
                Text(
                    text = stringResource(R.string.home_tip_totals),
                    modifier = Modifier.testTag(TIP_TOTALS_TITLE_TAG)
                )
            },
            testTag = TIP_TOTALS_TAG,
            anchorContent = { totalsPane(Modifier.fillMaxSize()) },
            fullWidth = config.renderTipsInlineForTests
        )
    }
}

/**
 * Shared card styling for all three panes. The 4 dp padding is applied after the caller's weight
 * modifier, so it stays inside the weighted slot.
 */
@Composable
private fun HomeCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier.padding(4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.3f))
    ) {
        content()
    }
}

/**
 * The orders pane ignores screen state and uses only onBackClick and the tip inputs. The messages
 * and totals panes render state.messages and state.totals, with the modifier supplied by their
 * card.
 */
private fun defaultHomePanes(
    onBackClick: () -> Unit,
    state: HomeScreenState,
    onMessagesAction: (MessagesAction) -> Unit
): HomePanes = HomePanes(
    ordersPane = { showFilterTips, onFilterTipsFinished ->
        OrderScreen(
            onBackClick = onBackClick,
            modifier = Modifier.fillMaxSize(),
            isTemporaryTipsActive = showFilterTips,
            onFilterTipsFinished = onFilterTipsFinished,
            tipsStartDelayMs = ORDERS_TIPS_START_DELAY_MS
        )
    },
    messagesPane = { modifier ->
        MessagesScreen(
            state = state.messages,
            onAction = onMessagesAction,
            modifier = modifier
        )
    },
    totalsPane = { modifier ->
        TotalsScreen(
            state = state.totals,
            onClickLine = { },
            modifier = modifier
        )
    }
)
