/*
 * Serializable object that serves as the type-safe route for the messages destination.
 */
package it.solvatia.talritec.features.messages.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MessagesRoute
