/*
 * Builds the app's root UI. The outer KmApp picks a background gradient, keeps one snackbar host
 * state, wraps everything in a connectivity host and then calls the inner KmApp overload. The
 * inner overload builds the navigation-suite items from the app state's top-level destinations,
 * with settings kept apart as a secondary item. It shows content only once the UI config flow has
 * emitted. KmContentScaffold sets up window insets and passes a KmNavHostParams bundle to
 * KmNavHost, and each navigation item is marked selected by checking the current destination's
 * hierarchy for that item's base route.
 */
package it.solvatia.talritec.app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import it.solvatia.talritec.app.navigation.KmNavHost
import it.solvatia.talritec.app.navigation.KmNavHostParams
import it.solvatia.talritec.app.navigation.TopLevelDestination
import it.solvatia.talritec.app.navigation.TopLevelDestination.HOME
import it.solvatia.talritec.app.navigation.TopLevelDestination.MESSAGES
import it.solvatia.talritec.app.navigation.TopLevelDestination.SETTINGS
import it.solvatia.talritec.core.designsystem.component.KmBackground
import it.solvatia.talritec.core.designsystem.component.KmGradientBackground
import it.solvatia.talritec.core.designsystem.component.KmNavigationSuiteScaffold
import it.solvatia.talritec.core.designsystem.component.KmNavigationSuiteScope
import it.solvatia.talritec.core.designsystem.icon.NavIconWithBadge
import it.solvatia.talritec.core.designsystem.theme.GradientColors
import it.solvatia.talritec.core.designsystem.theme.LocalGradientColors
import it.solvatia.talritec.core.models.app.AppConfig
import it.solvatia.talritec.core.models.app.OrderCardLayout
import it.solvatia.talritec.core.models.app.UiConfig
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Composable
fun KmApp(
    appState: KmAppState,
    appConfigFlow: Flow<AppConfig>,
    uiConfigFlow: Flow<UiConfig>,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    windowAdaptiveInfo: WindowAdaptiveInfo = currentWindowAdaptiveInfo(),
    readyForTips: Boolean = false,
    onTipsFinished: () -> Unit = {},
    unreadCountProvider: @Composable () -> Int = { 0 },
) {
    // True only when the current top-level destination is HOME; it decides which gradient colors
    // are used below.
    val isHome = appState.currentTopLevelDestination == HOME
    KmBackground(modifier = modifier) {
        // On HOME the gradient comes from the LocalGradientColors composition local; every other
        // destination gets a default-constructed GradientColors instead.
        val colors = if (isHome) {
            LocalGradientColors.current
        } else {
            GradientColors()
        }
        KmGradientBackground(
            gradientColors = colors
        ) {
            // Remembered here, above KmConnectivityHost, so the connectivity host and the inner
            // scaffold's SnackbarHost share the same state across recompositions.
            val snackbarHostState = remember { SnackbarHostState() }
            KmConnectivityHost(
                appState = appState,
                snackbarHostState = snackbarHostState,
                onRetry = onRetry,
            ) {
                // Resolves to the second overload, which takes the shared snackbarHostState and
                // has no onRetry parameter.
                KmApp(
                    appState = appState,
                    snackbarHostState = snackbarHostState,
                    appConfigFlow = appConfigFlow,
                    uiConfigFlow = uiConfigFlow,
                    windowAdaptiveInfo = windowAdaptiveInfo,
                    readyForTips = readyForTips,
                    onTipsFinished = onTipsFinished,
                    unreadCountProvider = unreadCountProvider,
                )
            }
        }
    }
}

@Composable
fun KmApp(
    appState: KmAppState,
    snackbarHostState: SnackbarHostState,
    appConfigFlow: Flow<AppConfig>,
    uiConfigFlow: Flow<UiConfig>,
    modifier: Modifier = Modifier,
    windowAdaptiveInfo: WindowAdaptiveInfo = currentWindowAdaptiveInfo(),
    readyForTips: Boolean = false,
    onTipsFinished: () -> Unit = {},
    unreadCountProvider: @Composable () -> Int = { 0 },
) {
    val currentDestination = appState.currentDestination
    // SETTINGS is removed from the primary list because it is added separately through
    // settingsItem as a secondary item.
    val destinations = appState.topLevelDestinations.filter { it != SETTINGS }
    // Keyed only on appConfigFlow, so the filtered list is kept across recompositions until a
    // different flow instance is passed in; only destinations with isAlwaysVisible set remain.
    val visibleDestinations = remember(appConfigFlow) {
        destinations.filter { it.isAlwaysVisible }
    }

    // Called during composition, so the count can change between recompositions; the default
    // provider always returns 0, which shows no badges.
    val unreadCount = unreadCountProvider()
    // Null until the flow emits the stored value, so the nav host's start destination follows the
    // stored layout; collection pauses while the lifecycle is below STARTED.
    val uiConfig by uiConfigFlow.collectAsStateWithLifecycle<UiConfig?>(initialValue = null)

    // Rebuilt when the visible list, unread count, current destination or app state changes. Only
    // MESSAGES gets the unread count as its badge, so with unreadCount = 3 the MESSAGES item shows
    // 3 and every other item gets 0.
    val navigationItems = remember(visibleDestinations, unreadCount, currentDestination, appState) {
        { scope: KmNavigationSuiteScope ->
            visibleDestinations.forEach { destination ->
                val badgeCount = if (destination == MESSAGES) unreadCount else 0
                scope.content(currentDestination, destination, appState, badgeCount)
            }
        }
    }

    // The settings item always has a badge count of 0 and uses the "settings_section" tag instead
    // of the default "KmNavItem", so tests can tell it apart from the primary items.
    val settingsItem = remember(currentDestination, appState) {
        { scope: KmNavigationSuiteScope ->
            scope.content(currentDestination, SETTINGS, appState, 0, "settings_section")
        }
    }

    // The primary items fill the main navigation slot and the settings item fills the secondary
    // slot; the scaffold's layout comes from windowAdaptiveInfo.
    KmNavigationSuiteScaffold(
        navigationSuiteItems = navigationItems,
        secondaryItems = settingsItem,
        info = windowAdaptiveInfo,
    ) {
        // While uiConfig is still null, the navigation chrome is drawn but the content area stays
        // empty, so the nav host is never created before the stored orderCardLayout is known.
        uiConfig?.let { storedUiConfig ->
            KmContentScaffold(
                appState = appState,
                snackbarHostState = snackbarHostState,
                readyForTips = readyForTips,
                onTipsFinished = onTipsFinished,
                orderCardLayout = storedUiConfig.orderCardLayout,
                windowAdaptiveInfo = windowAdaptiveInfo,
                modifier = modifier,
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun KmContentScaffold(
    appState: KmAppState,
    snackbarHostState: SnackbarHostState,
    readyForTips: Boolean,
    onTipsFinished: () -> Unit,
    orderCardLayout: OrderCardLayout,
    windowAdaptiveInfo: WindowAdaptiveInfo,
    modifier: Modifier = Modifier,
) {
    // testTagsAsResourceId exposes the testTag values below as resource ids for UI tests. The
    // content insets are zero, so the padding passed in covers only the scaffold's own bars, and
    // the Column then adds only the horizontal safe-drawing insets.
    Scaffold(
        modifier = modifier.semantics {
            testTagsAsResourceId = true
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding)
                .consumeWindowInsets(padding)
                .windowInsetsPadding(
                    WindowInsets.safeDrawing.only(
                        WindowInsetsSides.Horizontal,
                    ),
                ),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .consumeWindowInsets(WindowInsets(0, 0, 0, 0)),
            ) {
                // Groups the values the nav host needs into one parameter object; orderCardLayout
                // comes from the stored UI config passed down from KmApp.
                val params = KmNavHostParams(
                    appState = appState,
                    readyForTips = readyForTips,
                    onTipsFinished = onTipsFinished,
                    orderCardLayout = orderCardLayout,
                    windowAdaptiveInfo = windowAdaptiveInfo,
                )
                KmNavHost(params, Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Adds one navigation item to the scope for newDestination. Clicking it navigates through
 * appState, and both the selected and unselected icons are wrapped with the same badge count.
 */
private fun KmNavigationSuiteScope.content(
    currentDestination: NavDestination?,
    newDestination: TopLevelDestination,
    appState: KmAppState,
    badgeCount: Int,
    itemTag: String = "KmNavItem",
) {
    // Checks the whole destination hierarchy, so the item stays selected while a screen nested
    // under that top-level route is showing.
    val selected = currentDestination.isRouteInHierarchy(newDestination.baseRoute)
    val modifier = Modifier
        .testTag(itemTag)
        .then(Modifier)
    item(
        selected = selected,
        onClick = { appState.navigateToTopLevelDestination(newDestination) },
        modifier = modifier,
        icon = { NavIconWithBadge(newDestination.unselectedIcon, badgeCount) },
        selectedIcon = { NavIconWithBadge(newDestination.selectedIcon, badgeCount) },
        label = { Text(stringResource(newDestination.iconTextId)) },
    )
}

/**
 * A null destination, as before any navigation has happened, gives false, so no item is shown as
 * selected.
 */
private fun NavDestination?.isRouteInHierarchy(route: KClass<*>) =
    this?.hierarchy?.any {
        it.hasRoute(route)
    } ?: false
