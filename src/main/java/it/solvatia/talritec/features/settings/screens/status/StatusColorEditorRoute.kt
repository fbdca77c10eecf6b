/*
 * Declares a serializable singleton navigation route to the status colour editor that carries no
 * arguments.
 */
package it.solvatia.talritec.features.settings.screens.status

import kotlinx.serialization.Serializable

@Serializable
data object StatusColorEditorRoute
