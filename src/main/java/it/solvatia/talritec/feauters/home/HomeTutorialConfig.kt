package it.solvatia.talritec.feauters.home

/**
 * Configura il tutorial guidato su [HomeScreen].
 *
 * `startDelayMs` è il ritardo prima che partano i tooltip.
 */
class HomeTutorialConfig(
    val showTips: Boolean = true,
    val onTipsFinished: () -> Unit = {},
    val startDelayMs: Long = 900L,
    val renderTipsInlineForTests: Boolean = false
)
