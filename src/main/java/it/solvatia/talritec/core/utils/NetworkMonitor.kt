/*
 * Exposes connectivity as a Flow of online and offline states.
 */
package it.solvatia.talritec.core.utils

import kotlinx.coroutines.flow.Flow

interface NetworkMonitor {
    val isOnline: Flow<Boolean>
}
