package it.solvatia.talritec.core.models.app

/**
 * Declaration order fixes ordinals: HORIZONTAL is 0, VERTICAL is 1.
 */
enum class OrderCardLayout {
    HORIZONTAL,   // gruppi affiancati
    VERTICAL      // gruppi impilati
}
