/*
 * Serializable operator record holding an id, a name and an active flag.
 */
package it.solvatia.talritec.network.server.requests

import kotlinx.serialization.Serializable

@Serializable
data class OperatorDto(
  val operatorId: String,
  val operatorName: String,
  val active: Boolean,
)
