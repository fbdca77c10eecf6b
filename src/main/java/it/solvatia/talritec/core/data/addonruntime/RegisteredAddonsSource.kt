/*
 * Exposes the state of registered addons to observers as a Flow of RegisteredAddonsState values.
 */
package it.solvatia.talritec.core.data.addonruntime

import it.solvatia.talritec.core.models.addonruntime.RegisteredAddonsState

import kotlinx.coroutines.flow.Flow

interface RegisteredAddonsSource {
    val registeredAddons: Flow<RegisteredAddonsState>
}
