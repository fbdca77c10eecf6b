/*
 * Holds the home pane row's inputs: the current tutorial step, the balloon builder, the panes and
 * the tip flags.
 */
package it.solvatia.talritec.feauters.home

import com.skydoves.balloon.Balloon

internal class HomePanesRowState(
    val step: TutorialStep,
    val balloonBuilder: Balloon.Builder,
    val showDockTips: Boolean,
    val panes: HomePanes,
    val renderTipsInlineForTests: Boolean,
)
