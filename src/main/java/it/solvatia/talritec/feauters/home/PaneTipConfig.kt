package it.solvatia.talritec.feauters.home

import androidx.compose.runtime.Stable
import com.skydoves.balloon.Balloon

/**
 * Configurazione del tour guidato per un singolo pane.
 */
@Stable
internal class PaneTipConfig(
    val active: Boolean,
    val balloonBuilder: Balloon.Builder,
    val onDismiss: () -> Unit,
    val renderTipsInlineForTests: Boolean
)
