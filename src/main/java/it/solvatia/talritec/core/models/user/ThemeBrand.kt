package it.solvatia.talritec.core.models.user

/**
 * Every constant here also needs an entry in themeOptions, or users cannot pick it.
 */
enum class ThemeBrand {
    DEFAULT,
    ANDROID,

    // Palette tematiche
    OCEAN_BLUE,      // Blu oceano
    SUNSET_ORANGE,   // Arancio tramonto
    TEAL,            // Ciano verde
    LAVENDER,        // Lavanda
    MINT,            // Verde menta
    CORAL,           // Rosso corallo
    FOREST,          // Verde foresta
    CHERRY_RED,      // Rosso ciliegia
}
