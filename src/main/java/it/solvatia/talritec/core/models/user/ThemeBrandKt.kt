@file:JvmName("ThemeBrandKt")

package it.solvatia.talritec.core.models.user

/**
 * Opzioni tema disponibili per l'utente
 */
val themeOptions = listOf(
    ThemeOption(ThemeBrand.DEFAULT, "Default"),
    ThemeOption(ThemeBrand.ANDROID, "Android"),
    ThemeOption(ThemeBrand.OCEAN_BLUE, "Ocean"),
    ThemeOption(ThemeBrand.SUNSET_ORANGE, "Sunset"),
    ThemeOption(ThemeBrand.TEAL, "Teal"),
    ThemeOption(ThemeBrand.LAVENDER, "Lavender"),
    ThemeOption(ThemeBrand.MINT, "Mint"),
    ThemeOption(ThemeBrand.CORAL, "Coral"),
    ThemeOption(ThemeBrand.FOREST, "Forest"),
    ThemeOption(ThemeBrand.CHERRY_RED, "Cherry")
)
