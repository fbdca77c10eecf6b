/*
 * Holds main-activity startup work until the first frame is drawn and the ui state no longer asks
 * to keep the splash screen. launchAfterMainActivityReady runs its block once that readiness first
 * turns true.
 */
@file:JvmName("MainActivityStartupKt")

package it.solvatia.talritec.app.startup

import it.solvatia.talritec.MainActivityUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * combine emits nothing until both flows have emitted once. distinctUntilChanged drops repeated
 * values, so false, false, true yields false, true.
 */
internal fun mainActivityReadiness(
    firstFrameDrawn: Flow<Boolean>,
    uiState: Flow<MainActivityUiState>,
): Flow<Boolean> = combine(
    firstFrameDrawn,
    uiState,
) { firstFrame, state ->
    firstFrame && state.shouldKeepSplashScreen().not()
}.distinctUntilChanged()

internal fun launchAfterMainActivityReady(
    coroutineScope: CoroutineScope,
    firstFrameDrawnFlow: Flow<Boolean>,
    uiStateFlow: Flow<MainActivityUiState>,
    block: suspend CoroutineScope.() -> Unit,
): Job = coroutineScope.launch {
    // first suspends until a true value arrives. If both flows complete without one, it throws
    // NoSuchElementException and block never runs.
    mainActivityReadiness(
        firstFrameDrawn = firstFrameDrawnFlow,
        uiState = uiStateFlow,
    ).first { ready -> ready }

    block()
}
