/*
 * Builds the settings area: a navigation suite that lists the given settings destinations beside a
 * nested nav host that renders the chosen page. TopLevelSettingsScreen picks the background
 * gradient and creates the snackbar state, then hands off to SettingsScreenContent. That function
 * keeps two saved flags, for logs unlocked and dialog shown, and sends every item click through
 * handleDestinationClick. Picking logs while locked opens the password dialog. A matching password
 * sets the unlock flag, closes the dialog and navigates to logs, so later logs clicks go straight
 * through.
 */
package it.solvatia.talritec.features.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.designsystem.component.KmBackground
import it.solvatia.talritec.core.designsystem.component.KmGradientBackground
import it.solvatia.talritec.core.designsystem.component.KmNavigationSuiteScaffold
import it.solvatia.talritec.core.designsystem.component.KmNavigationSuiteScope
import it.solvatia.talritec.core.designsystem.theme.GradientColors
import it.solvatia.talritec.core.designsystem.theme.LocalGradientColors
import it.solvatia.talritec.core.navigation.LocalNavController
import it.solvatia.talritec.features.settings.navigation.SettingsLevelDestination
import it.solvatia.talritec.features.settings.navigation.SettingsNavHost
import it.solvatia.talritec.features.settings.navigation.SettingsState
import kotlin.reflect.KClass

/**
 * Checked by exact string equality against the typed text, with no trimming or case folding, so an
 * extra trailing space fails the check.
 */
private const val LOGS_PASSWORD = "<logs-password>"

@Composable
fun TopLevelSettingsScreen(
    settingsState: SettingsState,
    mode: ApplicationMode?,
    settingsDestinations: List<SettingsLevelDestination>,
    modifier: Modifier = Modifier,
    info: WindowAdaptiveInfo = currentWindowAdaptiveInfo(),
) {
    // True only when the current settings destination is GENERAL. Every other destination,
    // including a null current destination, gets a default-constructed GradientColors instead of
    // the theme-provided one.
    val sharedBackground =
        settingsState.currentSettingsDestination == SettingsLevelDestination.GENERAL
    KmBackground(modifier = modifier) {
        KmGradientBackground(
            gradientColors =
                if (sharedBackground) {
                    LocalGradientColors.current
                } else {
                    GradientColors()
                },
        ) {
            // remember keeps one SnackbarHostState across recompositions. It is not saveable, so a
            // new, empty one is created after the activity is recreated.
            val snackbarHostState = remember { SnackbarHostState() }
            SettingsScreenContent(
                settingsState = settingsState,
                mode = mode,
                settingsDestinations = settingsDestinations,
                snackbarHostState = snackbarHostState,
                info = info,
            )
        }
    }
}

@Composable
fun SettingsScreenContent(
    settingsState: SettingsState,
    mode: ApplicationMode?,
    settingsDestinations: List<SettingsLevelDestination>,
    snackbarHostState: SnackbarHostState,
    info: WindowAdaptiveInfo = currentWindowAdaptiveInfo(),
) {
    val currentDestination = settingsState.currentDestination
    // rememberSaveable keeps the unlock across rotation and saved-state restore. It resets to
    // false only when this composable leaves composition. For example, unlock, rotate, then tap
    // logs, and navigation happens without the dialog.
    var isLogsUnlocked by rememberSaveable { mutableStateOf(false) }
    var showPasswordDialog by rememberSaveable { mutableStateOf(false) }

    // isLogsUnlocked is read inside the lambda body, so each click sees the flag's value at click
    // time, not at the time the lambda was created.
    val onDestinationClick = { dest: SettingsLevelDestination ->
        handleDestinationClick(
            destination        = dest,
            isLogsUnlocked     = isLogsUnlocked,
            onNavigate         = settingsState::navigateToSettings,
            onRequirePassword  = { showPasswordDialog = true },
        )
    }

    // Navigates directly instead of going back through handleDestinationClick, so it does not
    // depend on the just-written flag being visible in the same frame.
    val onPasswordSuccess = {
        isLogsUnlocked     = true
        showPasswordDialog = false
        settingsState.navigateToSettings(SettingsLevelDestination.LOGS)
    }

    // Only hides the dialog. The unlock flag stays false, so the next logs click asks for the
    // password again.
    val onDismiss = { showPasswordDialog = false }

    // Composes nothing while the flag is false. Hiding the dialog removes LogsPasswordDialog from
    // composition, which drops its saved input, so each reopening starts with an empty field.
    LogsDialogHost(
        showDialog        = showPasswordDialog,
        onPasswordSuccess = onPasswordSuccess,
        onDismiss         = onDismiss,
    )
    // Items are added in the order of settingsDestinations, one per entry. An empty list gives a
    // suite with no items while the nav host still renders.
    KmNavigationSuiteScaffold(
        modifier =
            Modifier
                .fillMaxSize(),
        navigationSuiteItems = {
            settingsDestinations.forEach { newDestination ->
                settingsContent(
                    currentDestination = currentDestination,
                    newDestination = newDestination,
                    onDestinationClick = onDestinationClick,
                )
            }
        },
        info = info,
        content = {
            Scaffold(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .semantics { testTagsAsResourceId = true },
                snackbarHost = {
                    SnackbarHost(
                        snackbarHostState,
                        Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
                    )
                },
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.onBackground,
                contentWindowInsets = WindowInsets(0, 0, 0, 0),
            ) { paddingValues ->
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                            .consumeWindowInsets(paddingValues)
                            .windowInsetsPadding(
                                WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal),
                            ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize().consumeWindowInsets(WindowInsets(0, 0, 0, 0)),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Settings pages read the inner controller through LocalNavController.
                        CompositionLocalProvider(LocalNavController provides settingsState.navController) {
                            // Receives the same settingsState whose controller is provided above,
                            // so suite clicks and in-page navigation act on one back stack.
                            SettingsNavHost(
                                settingsState = settingsState,
                                mode = mode,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                    }
                }
            }
        },
    )
}

@Composable
private fun LogsDialogHost(
    showDialog: Boolean,
    onPasswordSuccess: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The dialog exists in composition only while showDialog is true. Its remembered state lives
    // and dies with it.
    if (showDialog) {
        LogsPasswordDialog(
            onConfirm = onPasswordSuccess,
            onDismiss = onDismiss,
        )
    }
}

// The logs destination is gated behind a password until it has been unlocked once.
private fun handleDestinationClick(
    destination: SettingsLevelDestination,
    isLogsUnlocked: Boolean,
    onNavigate: (SettingsLevelDestination) -> Unit,
    onRequirePassword: () -> Unit,
) {
    // Three cases in order. Any destination other than LOGS navigates. LOGS when unlocked
    // navigates. LOGS when locked only raises the dialog request. For example, GENERAL always
    // navigates, and LOGS with isLogsUnlocked false never navigates here.
    when {
        destination != SettingsLevelDestination.LOGS -> onNavigate(destination)
        isLogsUnlocked -> onNavigate(destination)
        else -> onRequirePassword()
    }
}

@Composable
private fun LogsPasswordDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Saved so typed text survives rotation while the dialog stays open. It is lost once the
    // dialog is dismissed or confirmed.
    var password by rememberSaveable { mutableStateOf("") }
    var passwordError by rememberSaveable { mutableStateOf(false) }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                if (password == LOGS_PASSWORD) {
                    // Reached only on an exact match. Closing the dialog and navigating are left
                    // to the caller's callback.
                    onConfirm()
                } else {
                    // A mismatch keeps the dialog open and the typed text in place. The flag is
                    // cleared again by the next edit in onValueChange.
                    passwordError = true
                }
            }) { Text(stringResource(R.string.feature_settings_logs_password_confirm)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.feature_settings_logs_password_cancel))
            }
        },
        title = { Text(stringResource(R.string.feature_settings_logs_password_title)) },
        text = {
            Column {
                Text(stringResource(R.string.feature_settings_logs_password_dialog_message))
                Spacer(Modifier.height(8.dp))
                // PasswordVisualTransformation masks only what is drawn. The real text still flows
                // into password and into the comparison.
                OutlinedTextField(
                    value = password,
                    onValueChange = {
                        password = it
                        if (passwordError) passwordError = false
                    },
                    label = { Text(stringResource(R.string.feature_settings_logs_password_label)) },
                    isError = passwordError,
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                // The error line shows only between a failed confirm and the next keystroke,
                // matching the field's isError state.
                if (passwordError) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = stringResource(R.string.feature_settings_logs_password_error),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        },
    )
}

/**
 * Walks the destination and each of its parent graphs, and returns true if any of them has the
 * route. A null destination, such as before the first navigation, yields false.
 */
private fun NavDestination?.isRouteInHierarchy(route: KClass<*>): Boolean =
    this?.hierarchy?.any { it.hasRoute(route) } ?: false

private fun KmNavigationSuiteScope.settingsContent(
    currentDestination: NavDestination?,
    newDestination: SettingsLevelDestination,
    onDestinationClick: (SettingsLevelDestination) -> Unit,
) {
    // Because parents are checked, an item whose route is a nested graph stays selected while any
    // page inside that graph is shown.
    val selected = currentDestination.isRouteInHierarchy(newDestination.route)
    // Icons carry no content description because the label text already names the item. Every item
    // gets the same test tag, so tests must tell them apart some other way.
    item(
        selected = selected,
        onClick = { onDestinationClick(newDestination) },
        modifier = Modifier.testTag("KmNavItem"),
        icon = { Icon(newDestination.unselectedIcon, contentDescription = null) },
        selectedIcon = { Icon(newDestination.selectedIcon, contentDescription = null) },
        label = { Text(stringResource(newDestination.iconTextId)) },
    )
}
