/*
 * UI-side theme choices, mapped one-to-one from the user model's enum.
 */
package it.solvatia.talritec.features.orders

enum class ThemeBrand {
    DEFAULT,
    ANDROID,
    OCEAN_BLUE,
    SUNSET_ORANGE,
    TEAL,
    LAVENDER,
    MINT,
    CORAL,
    FOREST,
    CHERRY_RED
}
