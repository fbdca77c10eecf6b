/*
 * Lists three display modes, each holding a fixed integer from 0 to 2.
 */
package it.solvatia.talritec.core.models

enum class DisplayMode(val value: Int) {
    LIST(0),
    GRID(1),
    STAGGERED(2)
}
