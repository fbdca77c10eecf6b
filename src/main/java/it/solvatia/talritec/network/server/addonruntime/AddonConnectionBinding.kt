package it.solvatia.talritec.network.server.addonruntime

import kotlinx.coroutines.Deferred

/** Record immutabile del binding tra una connessione add-on, la sua sessione e il segnale di chiusura. */
internal class AddonConnectionBinding
(
    val session: AddonTransportSession,
    val closeSignal: Deferred<AddonConnectionCloseCause>
)
