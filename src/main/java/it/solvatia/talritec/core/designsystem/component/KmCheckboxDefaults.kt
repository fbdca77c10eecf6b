/*
 * Disabled alpha for checkboxes; the object is private, so only this file can read it.
 */
package it.solvatia.talritec.core.designsystem.component

private object KmCheckboxDefaults {
    const val DISABLED_ALPHA: Float = 0.38f
}
