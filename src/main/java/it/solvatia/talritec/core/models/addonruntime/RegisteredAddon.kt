package it.solvatia.talritec.core.models.addonruntime

import it.solvatia.talritec.core.models.operatorrouting.AddonInstanceId
import it.solvatia.talritec.core.models.operatorrouting.OperatorId
import kotlinx.datetime.Instant

/** Addon registrato e indirizzabile per operator id. */
data class RegisteredAddon(
    /** Operatore associato all'addon. */
    val operatorId: OperatorId,
    /** Istanza addon registrata. */
    val addonInstanceId: AddonInstanceId,
    /** Indica se l'addon supporta messaggi operator. */
    val supportsOperatorMessages: Boolean,
    /** Istante di registrazione. */
    val registeredAt: Instant,
    /** Ultimo heartbeat ricevuto, se presente. */
    val lastHeartbeatAt: Instant?
)
