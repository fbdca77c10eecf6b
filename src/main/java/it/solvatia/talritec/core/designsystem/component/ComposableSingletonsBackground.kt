/*
 * Keeps six preview lambdas, each paired with its own empty content lambda that it passes to
 * KmGradientBackground inside a fixed 100.dp square. These are vals of an object, so each lambda
 * is built once, when the object is first used. The same instance is then reused on every call, so
 * a preview always hands the background an identical content reference.
 */
package it.solvatia.talritec.core.designsystem.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas for the gradient background previews: each preview draws a
// 100.dp KmGradientBackground with the default colors and empty content.
internal object ComposableSingletonsBackground {
    /**
     * Draws nothing, so the background renders with no child content.
     */
    internal val backgroundPreviewContent_1: @Composable () -> Unit = { }

    /**
     * Size is set only through the modifier; any other KmGradientBackground parameters keep their
     * defaults.
     */
    internal val backgroundPreview_1: @Composable () -> Unit = {
        KmGradientBackground(
                modifier = Modifier.size(100.dp),
                content = backgroundPreviewContent_1)
    }

    internal val backgroundPreviewContent_2: @Composable () -> Unit = { }

    internal val backgroundPreview_2: @Composable () -> Unit = {
        KmGradientBackground(
                modifier = Modifier.size(100.dp),
                content = backgroundPreviewContent_2)
    }

    internal val backgroundPreviewContent_3: @Composable () -> Unit = { }

    internal val backgroundPreview_3: @Composable () -> Unit = {
        KmGradientBackground(
                modifier = Modifier.size(100.dp),
                content = backgroundPreviewContent_3)
    }

    internal val backgroundPreviewContent_4: @Composable () -> Unit = { }

    internal val backgroundPreview_4: @Composable () -> Unit = {
        KmGradientBackground(
                modifier = Modifier.size(100.dp),
                content = backgroundPreviewContent_4)
    }

    internal val backgroundPreviewContent_5: @Composable () -> Unit = { }

    internal val backgroundPreview_5: @Composable () -> Unit = {
        KmGradientBackground(
                modifier = Modifier.size(100.dp),
                content = backgroundPreviewContent_5)
    }

    internal val backgroundPreviewContent_6: @Composable () -> Unit = { }

    /**
     * This last pair repeats the first exactly, so changing a preview's size or content means
     * editing each of the six pairs separately.
     */
    internal val backgroundPreview_6: @Composable () -> Unit = {
        KmGradientBackground(
                modifier = Modifier.size(100.dp),
                content = backgroundPreviewContent_6)
    }
}
