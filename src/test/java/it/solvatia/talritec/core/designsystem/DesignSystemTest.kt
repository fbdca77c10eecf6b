/*
 * Composes the design-system theme and several components under Robolectric and checks that they
 * respond to clicks. It also checks that string resources from several modules resolve to the
 * expected Italian texts. Colour values are copied into local vars from inside the composition, so
 * they can be compared after setContent. The second half reads resources through the application
 * context, including formatted strings through UiText.Res.asString and through getString with
 * arguments.
 */
package it.solvatia.talritec.core.designsystem

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import it.solvatia.talritec.core.designsystem.component.KmBackground
import it.solvatia.talritec.core.designsystem.component.KmButton
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.designsystem.settings.SettingItemSwitch
import it.solvatia.talritec.core.designsystem.settings.SettingsTopBar
import it.solvatia.talritec.core.designsystem.settings.UiText
import it.solvatia.talritec.core.designsystem.settings.asString
import it.solvatia.talritec.core.designsystem.theme.KmTheme
import it.solvatia.talritec.core.designsystem.theme.LocalGradientColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DesignSystemTest {
    /**
     * createComposeRule hosts the content, and its finders locate nodes by the text they show.
     */
    @get:Rule val rule = createComposeRule()

    @Test
    fun themeAndComponentsComposeWithTheirResources() {
        var clicks = 0
        var light = Color.Unspecified
        var dark = Color.Unspecified
        var gradientTop = Color.Unspecified
        rule.setContent {
            // The dark theme only records its background, so it can be compared with the light one
            // below.
            KmTheme(darkTheme = true) { dark = MaterialTheme.colorScheme.background }
            KmTheme(darkTheme = false) {
                light = MaterialTheme.colorScheme.background
                // The top gradient colour comes from the CompositionLocal inside KmTheme. It is
                // checked below not to remain Unspecified.
                gradientTop = LocalGradientColors.current.top
                KmBackground {
                    Column {
                        // The title is a resource id from the settings module; the node is found
                        // below by its text, "Generali".
                        SettingsTopBar(title = it.solvatia.talritec.features.settings.R.string.feature_settings_title_general)
                        KmButton(onClick = { clicks++ }, text = { Text(stringResource(R.string.designsystem_preview_button_text)) })
                        // remember keeps the switch state across recompositions, so the click's
                        // change to on is still there when the switch redraws.
                        var on by remember { mutableStateOf(false) }
                        SettingItemSwitch(icon = KmIcons.settings, title = "Interruttore", checked = on, onCheckedChange = { on = it })
                    }
                }
            }
        }
        // The finders use resolved resource text, so they also prove that these resources resolve
        // to these words in the test run.
        rule.onNodeWithText("Generali").assertExists()
        rule.onNodeWithText("Pulsante").performClick()
        assertEquals(1, clicks)
        // The switch is found by its title. Its selected state flips because onCheckedChange
        // writes on and the switch reads it back.
        rule.onNodeWithText("Interruttore").assertIsNotSelected().performClick().assertIsSelected()
        assertNotEquals(light, dark)
        assertNotEquals(Color.Unspecified, gradientTop)

        val ctx = RuntimeEnvironment.getApplication()
        // Each resource id maps to its expected text. waiter_call_default_message is reached
        // through two R classes, and both must give the same text.
        val expected = mapOf(
            it.solvatia.talritec.core.datastore.R.string.waiter_call_default_message to "Cameriere richiesto",
            R.string.designsystem_preview_button_text to "Pulsante",
            it.solvatia.talritec.core.ui.R.string.core_ui_order_line_note_prefix to "Nota:",
            it.solvatia.talritec.features.home.R.string.tutorial_orders_title to "Ordini",
            it.solvatia.talritec.features.orders.R.string.orders_snackbar_line_edit_disabled to "Modifica delle righe disabilitata",
            it.solvatia.talritec.features.settings.R.string.feature_settings_title_general to "Generali",
            it.solvatia.talritec.features.startup.wizard.R.string.feature_startup_wizard_step_selection to "Ruolo",
            it.solvatia.talritec.printers.R.string.printer_test_title to "PROVA STAMPANTE",
            it.solvatia.talritec.R.string.waiter_call_default_message to "Cameriere richiesto",
        )
        expected.forEach { (id, text) -> assertEquals(text, ctx.getString(id)) }
        // UiText.Res carries an id plus format arguments, and asString applies them, so 7 comes
        // out as "#7".
        assertEquals("#7", UiText.Res(it.solvatia.talritec.features.messages.R.string.feature_messages_id, listOf(7)).asString(ctx))
        assertEquals("#A1", ctx.getString(it.solvatia.talritec.features.pickup.R.string.feature_pickup_ticket_number_format, "A1"))
    }
}
