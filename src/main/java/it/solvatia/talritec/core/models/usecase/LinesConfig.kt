/*
 * Order-line settings; the sequence flag is off unless set explicitly.
 */
package it.solvatia.talritec.core.models.usecase

data class LinesConfig(
    val useSequence: Boolean = false
)
