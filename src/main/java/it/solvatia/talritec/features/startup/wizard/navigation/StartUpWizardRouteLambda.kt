/*
 * Destination content for the wizard route, which ignores the back-stack entry and animation scope
 * and renders only the wrapper UI.
 */
package it.solvatia.talritec.features.startup.wizard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

val startUpWizardRouteLambda: @Composable AnimatedContentScope.(entry: NavBackStackEntry) -> Unit = {
    StartUpWizardWrapperUi()
}
