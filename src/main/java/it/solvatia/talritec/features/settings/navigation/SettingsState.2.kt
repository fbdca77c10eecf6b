package it.solvatia.talritec.features.settings.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.CoroutineScope

/**
 * Keyed on both controller and scope, so a new controller or scope yields a new SettingsState
 * instead of reusing one bound to the old controller.
 */
@Composable
fun rememberSettingsState(
    scope: CoroutineScope = rememberCoroutineScope(),
    controller: NavHostController = rememberNavController(),
): SettingsState = remember(controller, scope) {
    // Only the controller is passed on; scope serves just as a remember key here.
    SettingsState(controller)
}
