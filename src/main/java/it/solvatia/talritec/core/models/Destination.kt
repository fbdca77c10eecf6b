/*
 * Pairs an integer id with a NetConfig, and is serializable with kotlinx.serialization.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

@Serializable
data class Destination(val id: Int, val config: NetConfig)
