/*
 * Hooks the home screen into type-safe Compose navigation: navigateToHome pushes HomeRoute with
 * the caller's options, and homeScreen registers the matching destination.
 */
package it.solvatia.talritec.feauters.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import it.solvatia.talritec.feauters.presentation.HomeScreen

fun NavController.navigateToHome(navOptions: NavOptions) =
    navigate(route = HomeRoute, navOptions)

fun NavGraphBuilder.homeScreen(
    onBackClick: () -> Unit,
    showTips: Boolean = true,
    onTipsFinished: () -> Unit,
) {
    // The type argument must be HomeRoute, the same one navigateToHome uses, or that navigation
    // finds no destination.
    composable<HomeRoute> {
        HomeScreen(
            onBackClick = onBackClick,
            tutorialActive = showTips,
            onTutorialFinished = onTipsFinished
        )
    }
}
