/*
 * Pairs a theme brand with the title shown for it in lists.
 */
package it.solvatia.talritec.core.models.user

data class ThemeOption(
    val id: ThemeBrand,
    val title: String
)
