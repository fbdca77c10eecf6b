package it.solvatia.talritec.features.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Shared text contents of the logs password dialog.
 */
object ComposableSingletonsTopLevelSettingsScreen {
    /**
     * Confirm button text.
     */
    internal val passwordConfirmLambda: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.feature_settings_logs_password_confirm),
            )
        }

    /**
     * Cancel button text.
     */
    internal val passwordCancelLambda: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.feature_settings_logs_password_cancel),
            )
        }

    /**
     * Dialog title text.
     */
    internal val passwordDialogTitleLambda: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.feature_settings_logs_password_dialog_title),
            )
        }

    /**
     * Password field label text.
     */
    internal val passwordLabelLambda: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.feature_settings_logs_password_label),
            )
        }
}
