package it.solvatia.talritec.core.designsystem.theme

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import it.solvatia.talritec.core.models.user.ThemeBrand

/**
 * App theme. [themeBrand] picks the palette; [androidTheme] forces the Android palette; dynamic
 * (wallpaper) colours are used only when [disableDynamicTheming] is false and the device has them.
 */
@Composable
fun KmTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    themeBrand: ThemeBrand = ThemeBrand.DEFAULT,
    androidTheme: Boolean = false,
    disableDynamicTheming: Boolean = true,
    content: @Composable () -> Unit,
) {
    val brand = if (androidTheme) ThemeBrand.ANDROID else themeBrand
    val dynamic = !androidTheme && !disableDynamicTheming && supportsDynamicTheming()
    val colorScheme = if (dynamic) {
        val context = LocalContext.current
        if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    } else {
        brandColorScheme(brand, darkTheme)
    }
    val gradientColors = if (dynamic) {
        GradientColors(container = colorScheme.surfaceContainerLowest)
    } else {
        GradientColors(
            top = colorScheme.primaryContainer.copy(alpha = if (darkTheme) 0.35f else 0.6f),
            bottom = colorScheme.tertiaryContainer.copy(alpha = if (darkTheme) 0.35f else 0.6f),
            container = colorScheme.surface,
        )
    }
    CompositionLocalProvider(LocalGradientColors provides gradientColors) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}

/** Theme for previews of one brand (theme picker cards): never dynamic. */
@Composable
fun KmThemePreview(
    darkTheme: Boolean,
    brand: ThemeBrand,
    content: @Composable () -> Unit,
) = KmTheme(darkTheme = darkTheme, themeBrand = brand, disableDynamicTheming = true, content = content)

@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
fun supportsDynamicTheming() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

/** Primary and tertiary seed colours of each brand. */
private fun ThemeBrand.seeds(): Pair<Color, Color> = when (this) {
    ThemeBrand.DEFAULT -> Color(0xFF6750A4) to Color(0xFF7D5260)
    ThemeBrand.ANDROID -> Color(0xFF2E7D32) to Color(0xFF073042)
    ThemeBrand.OCEAN_BLUE -> Color(0xFF1565C0) to Color(0xFF00838F)
    ThemeBrand.SUNSET_ORANGE -> Color(0xFFE65100) to Color(0xFFAD1457)
    ThemeBrand.TEAL -> Color(0xFF00796B) to Color(0xFF455A64)
    ThemeBrand.LAVENDER -> Color(0xFF7E57C2) to Color(0xFFC2185B)
    ThemeBrand.MINT -> Color(0xFF2E9D6F) to Color(0xFF00838F)
    ThemeBrand.CORAL -> Color(0xFFD84F3F) to Color(0xFF6D4C41)
    ThemeBrand.FOREST -> Color(0xFF33691E) to Color(0xFF795548)
    ThemeBrand.CHERRY_RED -> Color(0xFFB71C1C) to Color(0xFF4E342E)
}

private fun brandColorScheme(brand: ThemeBrand, dark: Boolean): ColorScheme {
    val (seed, accent) = brand.seeds()
    val secondary = lerp(seed, Color.Gray, 0.5f)
    return if (dark) {
        darkColorScheme(
            primary = lerp(seed, Color.White, 0.45f),
            onPrimary = lerp(seed, Color.Black, 0.7f),
            primaryContainer = lerp(seed, Color.Black, 0.45f),
            onPrimaryContainer = lerp(seed, Color.White, 0.85f),
            inversePrimary = seed,
            secondary = lerp(secondary, Color.White, 0.45f),
            onSecondary = lerp(secondary, Color.Black, 0.7f),
            secondaryContainer = lerp(secondary, Color.Black, 0.5f),
            onSecondaryContainer = lerp(secondary, Color.White, 0.85f),
            tertiary = lerp(accent, Color.White, 0.45f),
            onTertiary = lerp(accent, Color.Black, 0.7f),
            tertiaryContainer = lerp(accent, Color.Black, 0.45f),
            onTertiaryContainer = lerp(accent, Color.White, 0.85f),
        )
    } else {
        lightColorScheme(
            primary = seed,
            onPrimary = Color.White,
            primaryContainer = lerp(seed, Color.White, 0.75f),
            onPrimaryContainer = lerp(seed, Color.Black, 0.6f),
            inversePrimary = lerp(seed, Color.White, 0.45f),
            secondary = secondary,
            onSecondary = Color.White,
            secondaryContainer = lerp(secondary, Color.White, 0.75f),
            onSecondaryContainer = lerp(secondary, Color.Black, 0.6f),
            tertiary = accent,
            onTertiary = Color.White,
            tertiaryContainer = lerp(accent, Color.White, 0.75f),
            onTertiaryContainer = lerp(accent, Color.Black, 0.6f),
        )
    }
}
