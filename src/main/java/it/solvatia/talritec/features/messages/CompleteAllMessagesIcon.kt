/*
 * Shows the outlined done-all icon, with a localized description that accessibility services read
 * for the complete-all-messages action.
 */
package it.solvatia.talritec.features.messages

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DoneAll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun CompleteAllMessagesIcon() {
    Icon(imageVector = Icons.Outlined.DoneAll, contentDescription = stringResource(R.string.feature_messages_complete_all_messages))
}
