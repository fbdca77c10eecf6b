/*
 * Holds the tip bodies for the home tutorial, one per pane. Each passes a title resource, a
 * description resource and a string tag to TipsText.
 */
package it.solvatia.talritec.feauters.home

import androidx.compose.runtime.Composable

import it.solvatia.talritec.core.designsystem.tutorial.TipsText
import it.solvatia.talritec.features.home.R

// Tutorial tip contents shown for the home panes.
internal val ordersTip: @Composable () -> Unit = {
    TipsText(
        R.string.tutorial_orders_title,
        R.string.tutorial_orders_description,
        "tip-orders-title",
    )
}

/**
 * Same shape as ordersTip, for the messages pane.
 */
internal val messagesTip: @Composable () -> Unit = {
    TipsText(
        R.string.tutorial_messages_title,
        R.string.tutorial_messages_description,
        "tip-messages-title",
    )
}

/**
 * Same shape again, for the totals pane.
 */
internal val totalsTip: @Composable () -> Unit = {
    TipsText(
        R.string.tutorial_totals_title,
        R.string.tutorial_totals_description,
        "tip-totals-title",
    )
}
