/*
 * Registers the messages destination in a navigation graph and provides a typed call to open it;
 * the destination gets its view model through Hilt, collects two of its state flows, merges them
 * into one screen state and routes user actions back to the view model.
 */
package it.solvatia.talritec.features.messages.navigation

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import it.solvatia.talritec.features.messages.MessagesScreen
import it.solvatia.talritec.features.messages.MessagesScreenState
import it.solvatia.talritec.features.messages.MessagesViewModel

fun NavController.navigateToMessages(navOptions: NavOptions) {
    this.navigate(MessagesRoute, navOptions)
}

fun NavGraphBuilder.messagesScreen(
    onBackClick: () -> Unit,
) {
    // Null transitions leave animation to the enclosing NavHost defaults.
    composable<MessagesRoute>(
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null
    ) {
        val viewModel: MessagesViewModel = hiltViewModel()
        // Both flows are collected only while the lifecycle is at least started.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val confirmMessage by viewModel.confirmMessage.collectAsStateWithLifecycle()

        MessagesScreen(
            state = MessagesScreenState(
                uiState = uiState,
                confirmMessage = confirmMessage
            ),
            onAction = viewModel::onAction
        )
    }
}
