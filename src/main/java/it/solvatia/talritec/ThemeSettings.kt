/*
 * Immutable value holding the chosen theme brand and three theme flags.
 */
package it.solvatia.talritec

import it.solvatia.talritec.core.models.user.ThemeBrand

data class ThemeSettings(
    val themeBrand: ThemeBrand,
    val darkTheme: Boolean,
    val androidTheme: Boolean,
    val disableDynamicTheming: Boolean,
)
