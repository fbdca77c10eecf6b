package it.solvatia.talritec.core.designsystem.settings

import android.content.Context
import androidx.annotation.StringRes

// Text given either as a literal string or as a string resource with format arguments
sealed interface UiText {
    data class Raw(val value: String) : UiText
    /**
     * Args default to empty, for resources with no format placeholders.
     */
    data class Res(@StringRes val id: Int, val args: List<Any> = emptyList()) : UiText
}

fun UiText.asString(context: Context): String = when (this) {
    is UiText.Raw -> value
    is UiText.Res -> context.getString(id, *args.toTypedArray())
}
