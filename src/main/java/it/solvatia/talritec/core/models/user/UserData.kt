/*
 * Appearance preferences: theme brand, dark-mode choice and the dynamic-color flag.
 */
package it.solvatia.talritec.core.models.user

data class UserData(
    val themeBrand: ThemeBrand,
    val darkThemeConfig: DarkThemeConfig,
    val useDynamicColor: Boolean,
)
