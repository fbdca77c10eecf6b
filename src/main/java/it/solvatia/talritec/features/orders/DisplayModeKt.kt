/*
 * Maps each UI display mode to its icon and converts it to and from the domain DisplayMode by
 * matching constant names. No when has an else branch, so a new constant fails to compile until
 * every mapping handles it.
 */
@file:JvmName("DisplayModeKt")

package it.solvatia.talritec.features.orders

import androidx.compose.ui.graphics.vector.ImageVector
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.models.DisplayMode as DomainDisplayMode

fun DisplayMode.toIcon(): ImageVector {
    return when (this) {
        DisplayMode.LIST -> KmIcons.list
        DisplayMode.GRID -> KmIcons.grid
        DisplayMode.STAGGERED -> KmIcons.staggered
    }
}

fun DisplayMode.toDomain(): DomainDisplayMode {
    return when (this) {
        DisplayMode.LIST -> DomainDisplayMode.LIST
        DisplayMode.GRID -> DomainDisplayMode.GRID
        DisplayMode.STAGGERED -> DomainDisplayMode.STAGGERED
    }
}

fun DomainDisplayMode.toUi(): DisplayMode {
    return when (this) {
        DomainDisplayMode.LIST -> DisplayMode.LIST
        DomainDisplayMode.GRID -> DisplayMode.GRID
        DomainDisplayMode.STAGGERED -> DisplayMode.STAGGERED
    }
}
