package it.solvatia.talritec.features.pickup

import it.solvatia.talritec.core.models.OrderTarget

/**
 * ticketNumber is never blank: a blank description falls back to the id.
 */
data class PickUpItemUi(
    val id: Int,
    val ticketNumber: String, // description oppure id
    val descriptionLabel: String?,  // label se description non è solo numerica
    val target: OrderTarget,
    val progress: Float,            // 0..1
    val percentInt: Int,            // 0..100
    val phase: BarPhase,
    val kind: PickUpCardKind,
    val a11y: String
)
