/*
 * Serializable navigation key naming the MCQ settings destination in the type-safe graph.
 */
package it.solvatia.talritec.features.settings.screens.mcq

import kotlinx.serialization.Serializable

@Serializable
data object McqSettingsRoute
