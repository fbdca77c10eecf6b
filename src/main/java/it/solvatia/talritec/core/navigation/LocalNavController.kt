/*
 * Composition local that gives composables below a NavHost access to its controller.
 */
package it.solvatia.talritec.core.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/** The NavHostController of the enclosing navigation host; whoever hosts the NavHost provides it. */
val LocalNavController = staticCompositionLocalOf<NavHostController> {
    // Reading it with no provider throws IllegalStateException.
    error("LocalNavController not provided")
}
