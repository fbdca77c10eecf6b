/*
 * Composable bar that fills the available width on a lightly elevated surface and shows one logo
 * image, whose content description is read by accessibility services.
 */
package it.solvatia.talritec.core.designsystem.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.R

@Composable
fun PoweredBySolvatiaBanner(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        tonalElevation = 2.dp,
        shadowElevation = 1.dp,
    ) {
        // The navigation-bar inset is applied inside the surface, so the surface color extends
        // behind the system bar while the logo stays above it. The padding is added on top.
        Box(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(horizontal = 12.dp, vertical = 6.dp),
        ) {
            Image(
                painter = painterResource(id = R.drawable.logo_solvatia_28),
                contentDescription = "Powered by Northwind Systems",
            )
        }
    }
}
