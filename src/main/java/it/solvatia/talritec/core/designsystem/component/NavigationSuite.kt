package it.solvatia.talritec.core.designsystem.component

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Builder scope of [KmNavigationSuiteScaffold]: each [item] call appends one destination to
 * [items], in call order.
 */
class KmNavigationSuiteScope(private val items: MutableList<KmNavigationSuiteItem>) {
    fun item(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        icon: @Composable () -> Unit,
        selectedIcon: @Composable () -> Unit = icon,
        label: @Composable (() -> Unit)? = null,
    ) {
        items.add(KmNavigationSuiteItem(selected, onClick, modifier, icon, selectedIcon, label))
    }
}

/** One navigation destination, drawn either in the own rail or by the stock suite scaffold. */
class KmNavigationSuiteItem(
    val selected: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val icon: @Composable () -> Unit,
    val selectedIcon: @Composable () -> Unit,
    val label: @Composable (() -> Unit)?,
) {
    @Composable
    fun renderRail() {
        KmNavigationRailItem(
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            icon = icon,
            selectedIcon = selectedIcon,
            label = label,
        )
    }

    fun renderSuite(scope: NavigationSuiteScope, colors: NavigationSuiteItemColors) {
        scope.item(
            selected = selected,
            onClick = onClick,
            icon = if (selected) selectedIcon else icon,
            modifier = modifier,
            label = label,
            colors = colors,
        )
    }
}
