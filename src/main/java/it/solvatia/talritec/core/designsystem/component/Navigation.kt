/*
 * Wraps Material 3 navigation bar, rail and adaptive navigation suite composables so that items
 * and containers take their colors from KmNavigationDefaults. The item wrappers choose the icon
 * from the selection state and pass one shared color set. The containers fix the content color and
 * either the elevation or a transparent background. KmNavigationSuiteScaffold first gathers
 * primary and optional secondary items into lists through KmNavigationSuiteScope and derives a
 * layout type from the window's adaptive info. It then either draws its own rail with the
 * secondary items pushed to the bottom, or hands all items to NavigationSuiteScaffold.
 */
package it.solvatia.talritec.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.designsystem.theme.KmTheme

import java.util.ArrayList

/**
 * Bar item that uses the selected and unselected palette. Because selectedIcon defaults to icon,
 * callers that pass only icon get the same graphic in both states.
 */
@Composable
fun RowScope.KmNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    alwaysShowLabel: Boolean = true,
    icon: @Composable () -> Unit,
    selectedIcon: @Composable () -> Unit = icon,
    label: @Composable (() -> Unit)? = null,
) {
    // Icon and text share one color per state: the selected item color when selected, the content
    // color otherwise. The indicator gets its own color.
    val colors = NavigationBarItemDefaults.colors(
        selectedIconColor = KmNavigationDefaults.navigationSelectedItemColor(),
        selectedTextColor = KmNavigationDefaults.navigationSelectedItemColor(),
        indicatorColor = KmNavigationDefaults.navigationIndicatorColor(),
        unselectedIconColor = KmNavigationDefaults.navigationContentColor(),
        unselectedTextColor = KmNavigationDefaults.navigationContentColor(),
    )
    // The icon lambda is swapped here rather than inside Material, so a selection change
    // recomposes with a different lambda. Label and alwaysShowLabel pass through unchanged, so a
    // null label shows icon only.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = if (selected) selectedIcon else icon,
        modifier = modifier,
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        colors = colors,
    )
}

/**
 * Bar container for KmNavigationBarItem children placed in its RowScope.
 */
@Composable
fun KmNavigationBar(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // A tonal elevation of zero keeps the container at its plain color instead of an elevation
    // tint.
    NavigationBar(
        modifier = modifier,
        contentColor = KmNavigationDefaults.navigationContentColor(),
        tonalElevation = 0.dp,
        content = content,
    )
}

/**
 * Rail counterpart of KmNavigationBarItem, with the same icon swap and the same color mapping,
 * built on the rail item defaults.
 */
@Composable
fun KmNavigationRailItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    alwaysShowLabel: Boolean = true,
    icon: @Composable () -> Unit,
    selectedIcon: @Composable () -> Unit = icon,
    label: @Composable (() -> Unit)? = null,
) {
    val colors = NavigationRailItemDefaults.colors(
        selectedIconColor = KmNavigationDefaults.navigationSelectedItemColor(),
        selectedTextColor = KmNavigationDefaults.navigationSelectedItemColor(),
        indicatorColor = KmNavigationDefaults.navigationIndicatorColor(),
        unselectedIconColor = KmNavigationDefaults.navigationContentColor(),
        unselectedTextColor = KmNavigationDefaults.navigationContentColor(),
    )
    NavigationRailItem(
        selected = selected,
        onClick = onClick,
        icon = if (selected) selectedIcon else icon,
        modifier = modifier,
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        colors = colors,
    )
}

/**
 * Rail container with an optional header slot above the items.
 */
@Composable
fun KmNavigationRail(
    modifier: Modifier = Modifier,
    header: @Composable (ColumnScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The transparent container lets whatever is drawn behind the rail show through, and the
    // content color matches the bar.
    NavigationRail(
        modifier = modifier,
        containerColor = Color.Transparent,
        contentColor = KmNavigationDefaults.navigationContentColor(),
        header = header,
        content = content,
    )
}

/**
 * Adaptive scaffold. Both item builders are plain lambdas that run synchronously on each
 * composition, so they must only register items and must not emit UI.
 */
@Composable
fun KmNavigationSuiteScaffold(
    navigationSuiteItems: KmNavigationSuiteScope.() -> Unit,
    modifier: Modifier = Modifier,
    info: WindowAdaptiveInfo = currentWindowAdaptiveInfo(),
    secondaryItems: (KmNavigationSuiteScope.() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The layout type, such as bar or rail, is derived from the window size and posture in info. A
    // caller can pass a fixed info to force a layout.
    val layoutType = NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(info)
    // Builds a fresh list of primary items on every composition.
    val suiteItems = buildNavigationSuiteItems(navigationSuiteItems)
    // A null secondaryItems becomes an empty list, so the later checks only need isNotEmpty.
    val suiteSecondaryItems = (if (secondaryItems != null) buildNavigationSuiteItems(secondaryItems) else null)
        ?: emptyList()
    // Detects the bar layout by looking for the text "NavigationBar" in the layout type's string
    // form. Any layout whose string lacks it counts as not a bar.
    val isNavigationBar = layoutType.toString().contains("NavigationBar")
    // One color set covers all three suite layouts, with the same selected and content mapping as
    // the standalone items. Drawer items get only icon and text colors.
    val colors = NavigationSuiteItemColors(
        navigationBarItemColors = NavigationBarItemDefaults.colors(
            selectedIconColor = KmNavigationDefaults.navigationSelectedItemColor(),
            selectedTextColor = KmNavigationDefaults.navigationSelectedItemColor(),
            indicatorColor = KmNavigationDefaults.navigationIndicatorColor(),
            unselectedIconColor = KmNavigationDefaults.navigationContentColor(),
            unselectedTextColor = KmNavigationDefaults.navigationContentColor(),
        ),
        navigationRailItemColors = NavigationRailItemDefaults.colors(
            selectedIconColor = KmNavigationDefaults.navigationSelectedItemColor(),
            selectedTextColor = KmNavigationDefaults.navigationSelectedItemColor(),
            indicatorColor = KmNavigationDefaults.navigationIndicatorColor(),
            unselectedIconColor = KmNavigationDefaults.navigationContentColor(),
            unselectedTextColor = KmNavigationDefaults.navigationContentColor(),
        ),
        navigationDrawerItemColors = NavigationDrawerItemDefaults.colors(
            selectedIconColor = KmNavigationDefaults.navigationSelectedItemColor(),
            unselectedIconColor = KmNavigationDefaults.navigationContentColor(),
            selectedTextColor = KmNavigationDefaults.navigationSelectedItemColor(),
            unselectedTextColor = KmNavigationDefaults.navigationContentColor(),
        ),
    )
    // The custom branch runs only when there are secondary items and the layout is not a bar. In a
    // bar layout, or with no secondary items, the secondary items are simply appended after the
    // primary ones in the standard suite.
    if (suiteSecondaryItems.isNotEmpty() && !isNavigationBar) {
        // Own rail layout so that the secondary items sit at the bottom
        Row(
            modifier = modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A fixed 80.dp wide, full-height rail. The weighted Spacer takes all free vertical
            // space, which pushes the secondary items to the bottom edge. With no free space, they
            // follow the primary items directly.
            KmNavigationRail(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(80.dp),
                content = {
                    suiteItems.forEach { item -> item.renderRail() }
                    Spacer(modifier = Modifier.weight(1f))
                    suiteSecondaryItems.forEach { item -> item.renderRail() }
                },
            )
            // Takes the remaining width beside the rail and pins the content to the top start
            // corner.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
        }
    } else {
        // Combines both lists into the single builder that NavigationSuiteScaffold expects, with
        // primary items first. The remember keys mean a new lambda is created only when the item
        // lists or colors compare unequal.
        val allItems: NavigationSuiteScope.() -> Unit = remember(suiteItems, colors, suiteSecondaryItems) {
            {
                suiteItems.forEach { item ->
                    item.renderSuite(this, colors)
                }
                suiteSecondaryItems.forEach { item ->
                    item.renderSuite(this, colors)
                }
            }
        }
        // Passes the computed layoutType explicitly, so the scaffold uses the same decision as
        // isNavigationBar above. The rail and outer containers are transparent, matching
        // KmNavigationRail.
        NavigationSuiteScaffold(
            modifier = modifier,
            navigationSuiteItems = allItems,
            layoutType = layoutType,
            navigationSuiteColors = NavigationSuiteDefaults.colors(
                navigationBarContentColor = KmNavigationDefaults.navigationContentColor(),
                navigationRailContainerColor = Color.Transparent,
            ),
            containerColor = Color.Transparent,
            content = content,
        )
    }
}

/**
 * Runs the builder immediately against a scope that wraps a new list, then returns that list. The
 * order of the items follows the order of the builder's calls.
 */
private fun buildNavigationSuiteItems(
    builder: KmNavigationSuiteScope.() -> Unit,
): List<KmNavigationSuiteItem> {
    val items = ArrayList<KmNavigationSuiteItem>()
    KmNavigationSuiteScope(items).builder()
    return items
}

@ThemePreviews
@Composable
fun KmNavigationBarPreview() {
    // destinations, icons and selectedIcons are read by the same index, so the three lists must
    // stay the same length. Here the first entry is shown selected.
    val destinations = listOf("Home", "Settings")
    val icons = listOf(KmIcons.home, KmIcons.settings)
    val selectedIcons = listOf(KmIcons.home, KmIcons.settings)
    KmTheme {
        KmNavigationBar {
            destinations.forEachIndexed { index, label ->
                KmNavigationBarItem(
                    selected = index == 0,
                    onClick = {},
                    icon = { Icon(imageVector = icons[index], contentDescription = label) },
                    selectedIcon = { Icon(imageVector = selectedIcons[index], contentDescription = label) },
                    label = { Text(label) },
                )
            }
        }
    }
}

@ThemePreviews
@Composable
fun KmNavigationRailPreview() {
    // Same sample data as the bar preview. selectedIcons equals icons, so the selected state
    // differs only by color and indicator.
    val destinations = listOf("Home", "Settings")
    val icons = listOf(KmIcons.home, KmIcons.settings)
    val selectedIcons = listOf(KmIcons.home, KmIcons.settings)
    KmTheme {
        KmNavigationRail {
            destinations.forEachIndexed { index, label ->
                KmNavigationRailItem(
                    selected = index == 0,
                    onClick = {},
                    icon = { Icon(imageVector = icons[index], contentDescription = label) },
                    selectedIcon = { Icon(imageVector = selectedIcons[index], contentDescription = label) },
                    label = { Text(label) },
                )
            }
        }
    }
}

@ThemePreviews
@Composable
fun KmNavigationSuiteScaffoldPreview() {
    // Two primary destinations and one secondary destination. Each list is matched by index with
    // its icon lists.
    val destinations = listOf("Home", "Notifications")
    val secondaryDestinations = listOf("Settings")
    val icons = listOf(KmIcons.home, KmIcons.notifications)
    val secondaryIcons = listOf(KmIcons.settings)
    val selectedIcons = listOf(KmIcons.home, KmIcons.notifications)
    val secondarySelectedIcons = listOf(KmIcons.settings)
    KmTheme {
        // Both builders are wrapped in remember with no keys, so the same lambda instances are
        // passed on every recomposition of the preview.
        KmNavigationSuiteScaffold(
            navigationSuiteItems = remember {
                {
                    // Registers the primary items through the scope's item function, with Home
                    // selected.
                    destinations.forEachIndexed { index, label ->
                        item(
                            selected = index == 0,
                            onClick = {},
                            icon = { Icon(imageVector = icons[index], contentDescription = label) },
                            selectedIcon = { Icon(imageVector = selectedIcons[index], contentDescription = label) },
                            label = { Text(label) },
                        )
                    }
                }
            },
            secondaryItems = remember {
                {
                    // The secondary Settings item is never selected. Having one item makes the
                    // suite non-empty, which lets the custom rail branch show it at the bottom
                    // when the preview layout is not a bar.
                    secondaryDestinations.forEachIndexed { index, label ->
                        item(
                            selected = false,
                            onClick = {},
                            icon = { Icon(imageVector = secondaryIcons[index], contentDescription = label) },
                            selectedIcon = { Icon(imageVector = secondarySelectedIcons[index], contentDescription = label) },
                            label = { Text(label) },
                        )
                    }
                }
            },
            content = {},
        )
    }
}
