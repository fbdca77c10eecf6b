/*
 * Converts between the stored protobuf enums and the app's model types, falling back to fixed
 * defaults whenever a stored value is absent or unknown.
 */
package it.solvatia.talritec.core.datastore

import it.solvatia.talritec.core.datastore_proto.TargetModeProto
import it.solvatia.talritec.core.models.DisplayMode
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.app.OrderCardLayout

/**
 * Returns null for UNRECOGNIZED, which a proto enum reports when the stored number matches no
 * known constant, so callers must pick their own fallback.
 */
internal fun TargetModeProto.toTargetModeOrNull(): TargetMode? {
    return when (this) {
        TargetModeProto.EAT_IN -> TargetMode.EAT_IN
        TargetModeProto.TAKE_AWAY -> TargetMode.TAKE_AWAY
        TargetModeProto.DELIVERY -> TargetMode.DELIVERY
        TargetModeProto.UNRECOGNIZED -> null
    }
}

/**
 * The when is exhaustive over TargetMode, so a new model constant stops compilation here until it
 * gets a proto mapping.
 */
internal fun TargetMode.toProto(): TargetModeProto {
    return when (this) {
        TargetMode.EAT_IN -> TargetModeProto.EAT_IN
        TargetMode.TAKE_AWAY -> TargetModeProto.TAKE_AWAY
        TargetMode.DELIVERY -> TargetModeProto.DELIVERY
    }
}

/**
 * Both presence checks matter: an unset dockUIFilter or an unset displayMode yields STAGGERED, as
 * does any other stored value such as UNRECOGNIZED.
 */
internal fun UiConfigProto.displayModeOrDefault(): DisplayMode {
    return if (hasDockUIFilter() && dockUIFilter.hasDisplayMode()) {
        when (dockUIFilter.displayMode) {
            DisplayModeProto.LIST -> DisplayMode.LIST
            DisplayModeProto.GRID -> DisplayMode.GRID
            else -> DisplayMode.STAGGERED
        }
    } else {
        DisplayMode.STAGGERED
    }
}

/**
 * Only the vertical constant maps to VERTICAL; unspecified and unknown numbers fall to HORIZONTAL
 * along with the horizontal one.
 */
internal fun UiConfigProto.orderCardLayoutOrDefault(): OrderCardLayout {
    return when (orderCardLayout) {
        OrderCardLayoutProto.ORDER_CARD_LAYOUT_VERTICAL -> OrderCardLayout.VERTICAL
        OrderCardLayoutProto.ORDER_CARD_LAYOUT_HORIZONTAL,
        OrderCardLayoutProto.ORDER_CARD_LAYOUT_UNSPECIFIED,
        OrderCardLayoutProto.UNRECOGNIZED -> OrderCardLayout.HORIZONTAL
    }
}
