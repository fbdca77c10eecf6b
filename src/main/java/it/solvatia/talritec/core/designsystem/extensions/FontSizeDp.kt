/*
 * Maps each FontSize token to a fixed Dp size, from 10.dp for XS up to 32.dp for XXXXL; the
 * exhaustive when forces every new token to get a size.
 */
package it.solvatia.talritec.core.designsystem.extensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.common.os.FontSize

/**
 * Dp value corresponding to each [FontSize] token.
 */
val FontSize.dp: Dp
    get() = when (this) {
        FontSize.XXXXL -> 32.dp
        FontSize.XXXL  -> 26.dp
        FontSize.XXL   -> 20.dp
        FontSize.XL    -> 18.dp
        FontSize.L     -> 16.dp
        FontSize.M     -> 14.dp
        FontSize.S     -> 12.dp
        FontSize.XS    -> 10.dp
    }
