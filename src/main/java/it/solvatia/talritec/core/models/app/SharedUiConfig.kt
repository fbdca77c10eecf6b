package it.solvatia.talritec.core.models.app

import it.solvatia.talritec.core.common.os.FontSize
import kotlinx.serialization.Serializable

/**
 * UI configuration shared across clients.
 */
@Serializable
data class SharedUiConfig(
    val fontSize: FontSize = FontSize.M,
)
