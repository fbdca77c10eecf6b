/*
 * Chooses one of three layouts from PickUpUiState: a centred spinner while loading, the error
 * message centred in the error colour, or two equal columns of adaptive grids. Each column puts
 * its title above a LazyVerticalGrid whose keys, content types and cell content come from the
 * PickUpGrid helpers built over the same item list.
 */
package it.solvatia.talritec.features.pickup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Pick-up board: the orders being prepared on the left, the ready ones on the right. */
@Composable
fun PickUpScreen(uiState: PickUpUiState, modifier: Modifier = Modifier) {
    when (uiState) {
        PickUpUiState.Loading -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }

        is PickUpUiState.Error -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = uiState.message, color = MaterialTheme.colorScheme.error)
        }

        is PickUpUiState.Success -> Row(
            modifier = modifier
                .fillMaxSize()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Both sections take weight 1f, so each gets half of the width left after the 16dp
            // padding and the 16dp gap.
            PickUpSection(stringResource(R.string.feature_pickup_preparing), uiState.preparing, Modifier.weight(1f))
            PickUpSection(stringResource(R.string.feature_pickup_ready), uiState.ready, Modifier.weight(1f))
        }
    }
}

@Composable
private fun PickUpSection(title: String, items: List<PickUpItemUi>, modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(text = title, style = MaterialTheme.typography.headlineMedium)
        val content = PickUpGridItemContent(items)
        // Adaptive columns fit as many 180dp cells as the width allows: a 600dp section with 12dp
        // gaps gets (600+12)/(180+12) = 3 columns of 192dp.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 180.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The count comes from the list size, and each index goes to the shared content;
            // whatever keys the adapter returns must be unique within the grid, since lazy grids
            // reject duplicate keys.
            items(
                count = items.size,
                key = PickUpGridKeyAdapter({ it.id }, items),
                contentType = PickUpGridContentTypeAdapter(PickUpGridNullKey, items),
            ) { index -> content(this, index) }
        }
    }
}
