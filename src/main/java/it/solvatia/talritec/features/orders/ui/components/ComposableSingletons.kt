/*
 * Keeps five fixed composable lambdas for the orders dock as single shared instances. Four of them
 * render a tutorial tip through TipsText, each built from a title string resource, a description
 * string resource and a string key. The fifth draws the undo icon. Each lambda is stored in a val
 * of an object, so it is created once and every caller reuses that same instance.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.designsystem.tutorial.TipsText
import it.solvatia.talritec.features.orders.R

object ComposableSingletons {

    // Shared composable lambdas of the dock: tutorial tips and the undo icon.
    object DockKt {
        /**
         * This is the filters tip. Its key is "dock-tips-target-title", while the sort, layout and
         * undo tips use keys named after their own topic.
         */
        internal val `lambda$-333095323`: @Composable () -> Unit = @Composable {
            TipsText(
                R.string.feature_orders_dock_tip_tutorial_filters_title,
                R.string.feature_orders_dock_tip_tutorial_filters_description,
                "dock-tips-target-title"
            )
        }

        internal val `lambda$2014052722`: @Composable () -> Unit = @Composable {
            TipsText(
                R.string.feature_orders_dock_tip_tutorial_sort_title,
                R.string.feature_orders_dock_tip_tutorial_sort_description,
                "dock-tips-sort-title"
            )
        }

        internal val `lambda$-745574011`: @Composable () -> Unit = @Composable {
            TipsText(
                R.string.feature_orders_dock_tip_tutorial_layout_title,
                R.string.feature_orders_dock_tip_tutorial_layout_description,
                "dock-tips-layout-title"
            )
        }

        internal val `lambda$-130430024`: @Composable () -> Unit = @Composable {
            TipsText(
                R.string.feature_orders_dock_tip_tutorial_undo_title,
                R.string.feature_orders_dock_tip_tutorial_undo_description,
                "dock-tips-undo-title"
            )
        }

        /**
         * The content description is resolved with stringResource during composition, so it
         * follows the current locale.
         */
        internal val `lambda$125821390`: @Composable () -> Unit = @Composable {
            Icon(
                imageVector = KmIcons.undo,
                contentDescription = stringResource(id = R.string.feature_retrieve_last_order)
            )
        }
    }
}
