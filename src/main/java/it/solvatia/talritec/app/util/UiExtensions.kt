/*
 * Reports night mode from a Configuration, or as a Flow that emits the current value and then each
 * configuration change, skipping repeats.
 */
package it.solvatia.talritec.app.util

import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

fun isSystemInDarkTheme(configuration: Configuration): Boolean =
    configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

@OptIn(ExperimentalCoroutinesApi::class)
internal fun ComponentActivity.isSystemInDarkTheme(): Flow<Boolean> =
    callbackFlow {
        // Emits the starting value so collectors get one before any change.
        trySend(isSystemInDarkTheme(resources.configuration))

        // Attach a listener to changes in configuration.
        val consumer = Consumer<Configuration> { config ->
            trySend(isSystemInDarkTheme(config))
        }
        addOnConfigurationChangedListener(consumer)

        awaitClose {
            // Unregisters the listener once collection ends, so the activity keeps no stale
            // consumer.
            removeOnConfigurationChangedListener(consumer)
        }
    }.distinctUntilChanged()
        .conflate()
