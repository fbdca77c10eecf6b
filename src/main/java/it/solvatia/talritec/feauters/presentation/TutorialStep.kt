/*
 * Enumerates the tutorial stages in declaration order: None, Orders, Messages, then Totals.
 */
package it.solvatia.talritec.feauters.presentation

enum class TutorialStep { None, Orders, Messages, Totals }
