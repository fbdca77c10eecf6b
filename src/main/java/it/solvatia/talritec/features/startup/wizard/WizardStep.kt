/*
 * Lists the four wizard steps, ordered so ordinals follow declaration order.
 */
package it.solvatia.talritec.features.startup.wizard

enum class WizardStep { SELECTION, SERVER_CONFIG, CLIENT_CONFIG, COMPLETION }
