/*
 * Registers the pickup destination and the call that navigates to it. While shown, the destination
 * sends back presses to the caller and hides the system bars. It renders PickUpScreen from
 * view-model state that is collected only while the lifecycle is active.
 */
package it.solvatia.talritec.features.pickup.navigation

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import it.solvatia.talritec.features.pickup.PickUpScreen
import it.solvatia.talritec.features.pickup.PickUpViewModel

fun NavController.navigateToPickUp(navOptions: NavOptions) = navigate(route = PickUpRoute, navOptions)

fun NavGraphBuilder.pickUpScreen(onBackClick: () -> Unit) {
    composable<PickUpRoute> {
        // Consumes back presses and hands them to onBackClick instead of the default pop.
        BackHandler { onBackClick() }
        ImmersiveModeEffect()
        // Scoped to this back-stack entry, so order collection lasts as long as the destination.
        val viewModel = hiltViewModel<PickUpViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        PickUpScreen(uiState)
    }
}

@Composable
private fun ImmersiveModeEffect() {
    // Needs a hosting Activity, or the cast fails.
    val activity = LocalActivity.current as Activity
    DisposableEffect(Unit) {
        // Content draws behind the bars. A swipe shows them briefly.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // Restores visible bars and normal fitting when the destination leaves composition.
        onDispose {
            controller.show(WindowInsetsCompat.Type.systemBars())
            WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        }
    }
}
