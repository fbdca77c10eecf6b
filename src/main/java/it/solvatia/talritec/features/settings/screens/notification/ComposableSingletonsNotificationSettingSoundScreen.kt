/*
 * Keeps four composable lambdas as fixed values on one singleton object, so each lambda is built
 * once and the same instance can be passed into content slots. They supply a settings top bar with
 * the notification title, a cancel label, a text prompt to select a notification sound, and an
 * empty slot.
 */
package it.solvatia.talritec.features.settings.screens.notification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import it.solvatia.talritec.core.designsystem.settings.SettingsTopBar
import it.solvatia.talritec.features.settings.R
import it.solvatia.talritec.core.designsystem.R as DesignSystemR

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
object ComposableSingletonsNotificationSettingSoundScreen {
    internal val `lambda$1268834084`: @Composable () -> Unit =
        {
            SettingsTopBar(
                title = R.string.feature_settings_title_notification,
            )
        }

    /**
     * The RowScope receiver lets this lambda go where a slot expects row content, such as a button
     * body.
     */
    internal val `lambda$-1982080619`: @Composable RowScope.() -> Unit =
        {
            Text(stringResource(id = DesignSystemR.string.core_design_system_cancel))
        }

    internal val `lambda$2005574426`: @Composable () -> Unit =
        {
            Text(stringResource(R.string.feature_settings_select_notification_sound))
        }

    /**
     * Draws nothing; use it where a slot needs content but should stay blank.
     */
    internal val `lambda$2021572374`: @Composable () -> Unit =
        {}
}
