package it.solvatia.talritec.core.models.addonruntime

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/** Identificativo di una sessione di trasporto. */
@Serializable
@JvmInline
value class TransportSessionId(val value: String)
