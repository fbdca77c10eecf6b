/*
 * Holds shared status settings as an immutable kotlinx-serializable value. Every field has a
 * default, so input that omits keys decodes to those defaults.
 */
package it.solvatia.talritec.core.models.app

import kotlinx.serialization.Serializable

@Serializable
data class SharedStatusConfig(
    val statusConfigType: StatusConfigType = StatusConfigType.BASIC,
    val blockAfterCompletion: Boolean = false,
    val statusColorOverrides: StatusColorOverrides = StatusColorOverrides(),
    val statusCustomizationEnabled: Boolean = false,
    val keepOrdersWithCompletedLines: Boolean = false,
)
