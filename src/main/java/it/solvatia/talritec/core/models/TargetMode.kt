/*
 * Pairs each target mode with a fixed integer code and maps codes back to modes.
 */
package it.solvatia.talritec.core.models

enum class TargetMode(val value: Int) {
    EAT_IN(0),
    TAKE_AWAY(1),
    DELIVERY(2);

    companion object {
        fun fromValue(value: Int): TargetMode? {
            // Any code other than 0, 1 or 2 gives null.
            return entries.find { it.value == value }
        }
    }
}
