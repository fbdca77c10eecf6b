package it.solvatia.talritec.features.settings.screens.notification

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
object ComposableSingletonsNotificationsSettingsRoute {
    /**
     * Navigation destination content: resolves the view model scoped to this back stack entry and
     * renders its state with the sound screen.
     */
    internal val `lambda$310768244`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
            val hiltViewModel: NotificationSettingsViewModel = hiltViewModel()
            val observeAsState by hiltViewModel.uiState.collectAsStateWithLifecycle()
            NotificationSettingSoundScreen(
                uiState = observeAsState,
                onAction = remember(hiltViewModel) {
                    { action: NotificationSettingsAction ->
                        hiltViewModel.onAction(action)
                    }
                },
            )
        }
}
