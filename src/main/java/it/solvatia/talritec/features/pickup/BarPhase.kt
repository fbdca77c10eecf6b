/*
 * Color phases a pickup progress bar can show, including an empty track.
 */
package it.solvatia.talritec.features.pickup

enum class BarPhase { TRACK, YELLOW, ORANGE, GREEN }
