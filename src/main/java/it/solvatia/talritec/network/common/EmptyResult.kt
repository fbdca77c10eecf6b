/*
 * Serializable result wrapper whose pair defaults to true and "Success" when not given.
 */
package it.solvatia.talritec.network.common

import kotlinx.serialization.Serializable

@Serializable
data class EmptyResult(
    val result: Pair<Boolean, String>? = Pair(first = true, second = "Success")
)
