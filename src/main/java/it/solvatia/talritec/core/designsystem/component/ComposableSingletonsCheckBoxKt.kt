/*
 * Holds composable lambdas that preview the checkbox components. The list preview turns string
 * resources into remembered sets of checked labels, and each toggle callback writes a new set back
 * so the lists recompose. The row preview shows single checkboxes with fixed states, and the last
 * lambda wraps that row in KmBackground. The list preview passes the shared icon lambda to the
 * horizontal list as its per-option label.
 */
package it.solvatia.talritec.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.R
import it.solvatia.talritec.core.designsystem.icon.KmIcons

internal object ComposableSingletonsCheckBoxKt {

    /** Delivery icon drawn for each option of the horizontal preview list. */
    internal val `lambda$_226047621`: @Composable (String) -> Unit = { label ->
        Icon(imageVector = KmIcons.delivery, contentDescription = label)
    }

    /** Preview of a horizontal checkbox list with icons followed by a vertical one. */
    internal val `lambda$_2047927297`: @Composable () -> Unit = {
        val itemOne = stringResource(R.string.designsystem_preview_item_one)
        val itemTwo = stringResource(R.string.designsystem_preview_item_two)
        val itemThree = stringResource(R.string.designsystem_preview_item_three)
        var checkedItems by remember(itemOne, itemThree) {
            // Items one and three start checked. The state is keyed on their resolved strings, so
            // a change in that text (for example, a new locale) rebuilds the set and discards
            // earlier toggles.
            mutableStateOf(setOf(itemOne, itemThree))
        }

        Column(modifier = Modifier.padding(16.dp)) {
            Text(stringResource(R.string.designsystem_preview_horizontal_label))
            // The callback adds the item when it is checked and removes it when it is unchecked.
            // Sets ignore duplicates, so re-adding a checked item changes nothing. For example,
            // unchecking three turns {one, three} into {one}, and checking two then gives {one,
            // two}.
            KmCheckboxList(
                listOf(itemOne, itemTwo, itemThree),
                checkedItems,
                { item, isChecked ->
                    checkedItems = if (isChecked) {
                        checkedItems + item
                    } else {
                        checkedItems - item
                    }
                },
                horizontal = true,
                label = `lambda$_226047621`
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(stringResource(R.string.designsystem_preview_vertical_label))
            val itemApple = stringResource(R.string.designsystem_preview_item_apple)
            val itemBanana = stringResource(R.string.designsystem_preview_item_banana)
            val itemCherry = stringResource(R.string.designsystem_preview_item_cherry)
            // Only banana starts checked, and the state resets whenever the banana string changes.
            // Apple and cherry are not keys, so changes to their text keep the current selection.
            var verticalChecked by remember(itemBanana) {
                mutableStateOf(setOf(itemBanana))
            }
            KmCheckboxList(
                listOf(itemApple, itemBanana, itemCherry),
                verticalChecked,
                { item, isChecked ->
                    verticalChecked = if (isChecked) {
                        verticalChecked + item
                    } else {
                        verticalChecked - item
                    }
                },
                horizontal = false
            )
        }
    }

    /** Row of single checkboxes, two checked and one unchecked. */
    internal val `lambda$1648997925`: @Composable () -> Unit = {
        val itemOne = stringResource(R.string.designsystem_preview_item_one)
        val itemTwo = stringResource(R.string.designsystem_preview_item_two)
        val itemThree = stringResource(R.string.designsystem_preview_item_three)

        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each checked value is a literal and each callback is empty, so tapping leaves the
            // row exactly as drawn.
            KmCheckbox(true, {}) { Text(itemOne) }
            KmCheckbox(false, {}) { Text(itemTwo) }
            KmCheckbox(true, {}) { Text(itemThree) }
        }
    }

    /**
     * Passes the fixed checkbox row as the content of KmBackground.
     */
    internal val `lambda$1184695207`: @Composable () -> Unit = {
        KmBackground(content = `lambda$1648997925`)
    }
}
