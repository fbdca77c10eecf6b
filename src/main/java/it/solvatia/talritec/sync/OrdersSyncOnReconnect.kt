/*
 * Watches the connection state and reacts each time reconnect readiness flips. When ready, it
 * starts the sync countdown and runs one orders sync; otherwise it starts the reconnect loop. The
 * readiness boolean is deduplicated, and collectLatest cancels a running handler when readiness
 * changes again. Only the first handled value is wrapped in a startup trace section.
 */
package it.solvatia.talritec.sync

import android.os.Trace
import it.solvatia.talritec.core.utils.StartupMetrics
import it.solvatia.talritec.network.common.ConnectionStateStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Singleton
class OrdersSyncOnReconnect @Inject constructor(
    private val connectionStateStore: ConnectionStateStore,
    private val ordersSyncManager: OrdersSyncManager,
    private val syncUiStateStore: SyncUiStateStore,
) {
    fun bind(scope: CoroutineScope): Job {
        return scope.launch {
            // Lives inside the launched coroutine, so each bind call traces its own first
            // readiness value once.
            var firstEmission = true
            // Because of distinctUntilChanged, a ready-to-ready update (for example rpc moving
            // between two non-DOWN, non-DEGRADED statuses) starts no new sync.
            connectionStateStore.state
                .map { state ->
                    state.isReadyForReconnectSync()
                }
                .distinctUntilChanged()
                .collectLatest { isReady ->
                    if (!firstEmission) {
                        handleReconnectState(scope, isReady)
                        return@collectLatest
                    }

                    // Only the first emission is traced as part of startup.
                    firstEmission = false
                    Trace.beginSection(StartupMetrics.truncateSectionName("startup:OrdersSyncOnReconnect_first"))
                    // The finally ends the section even if a newer readiness value cancels the
                    // handler.
                    try {
                        handleReconnectState(scope, isReady)
                    } finally {
                        Trace.endSection()
                    }
                }
        }
    }

    private suspend fun handleReconnectState(
        scope: CoroutineScope,
        isReadyForReconnectSync: Boolean,
    ) {
        if (isReadyForReconnectSync) {
            syncUiStateStore.startSyncCountdown(scope)
            ordersSyncManager.syncOnce()
        } else {
            syncUiStateStore.startReconnectLoop(scope)
        }
    }
}
