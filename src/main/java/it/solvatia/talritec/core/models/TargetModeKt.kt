/*
 * Helpers for TargetMode: one looks up a string resource for each mode, the other orders modes
 * with the configured ones first.
 */
@file:JvmName("TargetModeKt")

package it.solvatia.talritec.core.models

import androidx.annotation.StringRes

@StringRes
fun TargetMode.toLabelRes(): Int {
    // The when has no else branch, so adding a TargetMode entry will not compile until it gets a
    // label here.
    return when (this) {
        TargetMode.EAT_IN -> R.string.core_models_target_mode_eat_in
        TargetMode.DELIVERY -> R.string.core_models_target_mode_delivery
        TargetMode.TAKE_AWAY -> R.string.core_models_target_mode_take_away
    }
}

// Configured modes first, then any remaining modes in declaration order, without duplicates.
fun normalizedTargetModeOrder(configured: List<TargetMode>): List<TargetMode> {
    // For example, configured [DELIVERY, DELIVERY] gives [DELIVERY, EAT_IN, TAKE_AWAY], and an
    // empty list gives plain declaration order.
    val ordered = linkedSetOf<TargetMode>()
    ordered += configured
    ordered += TargetMode.entries
    return ordered.toList()
}
