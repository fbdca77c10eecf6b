/*
 * A serializable singleton that serves as the wizard's type-safe navigation destination.
 */
package it.solvatia.talritec.features.startup.wizard.navigation

import kotlinx.serialization.Serializable

@Serializable
data object StartUpWizardRoute
