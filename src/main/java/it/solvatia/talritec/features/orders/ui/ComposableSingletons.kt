/*
 * Holds two lazy-list item lambdas as values of one object, so every list that adds them gets the
 * same lambda instances.
 */
package it.solvatia.talritec.features.orders.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * List items that pad the order list by the top and bottom safe drawing insets.
 */
internal object ComposableSingletons {
    /**
     * Spacer height follows the top safe drawing inset, so following items start below system bars
     * and cutouts.
     */
    val topInsetSpacer: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.safeDrawing))
    }

    /**
     * Height follows the bottom safe drawing inset, which includes the keyboard when shown, so
     * earlier items can scroll clear of it.
     */
    val bottomInsetSpacer: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.safeDrawing))
    }
}
