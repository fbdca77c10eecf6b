/*
 * Dark-mode preference: follow the system setting, or force light or dark.
 */
package it.solvatia.talritec.core.models.user

enum class DarkThemeConfig {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK,
}
