package it.solvatia.talritec.features.orders

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/** Attende 520 ms e poi segnala la fine dei suggerimenti sui filtri. */
internal suspend fun awaitFilterTipsFinished(onFilterTipsFinished: () -> Unit) {
    // Cancelling the calling coroutine during this delay means onFilterTipsFinished never runs.
    delay(520.milliseconds)
    onFilterTipsFinished()
}
