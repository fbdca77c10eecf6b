/*
 * Converts core-model settings into the orders UI types and gives each font size a Dp value.
 * UiConfig.toUi drives the conversion and hands each nested enum or config to its own toUi. Each
 * enum mapping is an exhaustive when expression, so a constant added to a core enum stops
 * compilation until a branch is added here. JvmName sets the class name Java sees to UiConfigKt.
 */
@file:JvmName("UiConfigKt")

package it.solvatia.talritec.features.orders

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every field is passed explicitly, so none of the UI class's defaults apply. Primitives are
 * copied as they are, and nested values go through their matching toUi.
 */
fun it.solvatia.talritec.core.models.app.UiConfig.toUi(): UiConfig =
    UiConfig(
        numberOfColumnsDisplayed = numberOfColumnsDisplayed,
        fontSize = fontSize.toUi(),
        reverseImageStateWithCategory = reverseImageStateWithCategory,
        orderCardLayout = orderCardLayout.toUi(),
        dockUIFilterConfig = dockUIFilterConfig.toUi(),
        themeBrand = themeBrand.toUi(),
    )

/**
 * Maps by constant rather than by name or ordinal, so reordering either enum does not change the
 * result.
 */
fun it.solvatia.talritec.core.models.app.OrderCardLayout.toUi(): OrderCardLayout =
    when (this) {
        it.solvatia.talritec.core.models.app.OrderCardLayout.HORIZONTAL -> OrderCardLayout.HORIZONTAL
        it.solvatia.talritec.core.models.app.OrderCardLayout.VERTICAL -> OrderCardLayout.VERTICAL
    }

/**
 * Sizes rise by 2 dp from XS (10) to XXL (20), then jump to 26 and 32 for the two largest.
 */
val FontSize.dp: Dp
    get() =
        when (this) {
            FontSize.XS -> 10.dp
            FontSize.S -> 12.dp
            FontSize.M -> 14.dp
            FontSize.L -> 16.dp
            FontSize.XL -> 18.dp
            FontSize.XXL -> 20.dp
            FontSize.XXXL -> 26.dp
            FontSize.XXXXL -> 32.dp
        }

fun it.solvatia.talritec.core.common.os.FontSize.toUi(): FontSize =
    when (this) {
        it.solvatia.talritec.core.common.os.FontSize.XS -> FontSize.XS
        it.solvatia.talritec.core.common.os.FontSize.S -> FontSize.S
        it.solvatia.talritec.core.common.os.FontSize.M -> FontSize.M
        it.solvatia.talritec.core.common.os.FontSize.L -> FontSize.L
        it.solvatia.talritec.core.common.os.FontSize.XL -> FontSize.XL
        it.solvatia.talritec.core.common.os.FontSize.XXL -> FontSize.XXL
        it.solvatia.talritec.core.common.os.FontSize.XXXL -> FontSize.XXXL
        it.solvatia.talritec.core.common.os.FontSize.XXXXL -> FontSize.XXXXL
    }

fun it.solvatia.talritec.core.models.user.ThemeBrand.toUi(): ThemeBrand =
    when (this) {
        it.solvatia.talritec.core.models.user.ThemeBrand.DEFAULT -> ThemeBrand.DEFAULT
        it.solvatia.talritec.core.models.user.ThemeBrand.ANDROID -> ThemeBrand.ANDROID
        it.solvatia.talritec.core.models.user.ThemeBrand.OCEAN_BLUE -> ThemeBrand.OCEAN_BLUE
        it.solvatia.talritec.core.models.user.ThemeBrand.SUNSET_ORANGE -> ThemeBrand.SUNSET_ORANGE
        it.solvatia.talritec.core.models.user.ThemeBrand.TEAL -> ThemeBrand.TEAL
        it.solvatia.talritec.core.models.user.ThemeBrand.LAVENDER -> ThemeBrand.LAVENDER
        it.solvatia.talritec.core.models.user.ThemeBrand.MINT -> ThemeBrand.MINT
        it.solvatia.talritec.core.models.user.ThemeBrand.CORAL -> ThemeBrand.CORAL
        it.solvatia.talritec.core.models.user.ThemeBrand.FOREST -> ThemeBrand.FOREST
        it.solvatia.talritec.core.models.user.ThemeBrand.CHERRY_RED -> ThemeBrand.CHERRY_RED
    }

/**
 * orderSortConfig and displayModeConfig feed the plural-named UI parameters, each converted
 * through its own toUi. isAscending passes straight through.
 */
fun it.solvatia.talritec.core.models.app.DockUIFilterConfig.toUi(): DockUIFilterConfig =
    DockUIFilterConfig(
        orderSortsConfig = orderSortConfig.toUi(),
        isAscending = isAscending,
        displayModesConfig = displayModeConfig.toUi(),
    )
