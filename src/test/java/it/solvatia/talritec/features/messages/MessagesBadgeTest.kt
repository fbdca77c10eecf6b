/*
 * Checks that the unread badge and the messages screen, both fed by one messages view model over a
 * server graph, agree as messages are read. Five messages are inserted before the view model is
 * created, and the badge and the screen are composed side by side. Each user action is followed by
 * waiting for the badge text.
 */
package it.solvatia.talritec.features.messages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.designsystem.icon.NavIconWithBadge
import it.solvatia.talritec.core.models.PlainMessage
import it.solvatia.talritec.testing.ServerGraph
import it.solvatia.talritec.testing.messagesViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessagesBadgeTest {
    @get:Rule val rule = createComposeRule()
    private val g = ServerGraph()

    @After fun tearDown() = g.close()

    /**
     * Waits up to 10 s and runs pending main-looper work on each poll. With a count, it waits for
     * a text node under the badge tag equal to that count. With null, the empty substring matches
     * every text node, so it waits until the badge shows no text at all.
     */
    private fun badge(count: String?) = rule.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        val texts = rule.onAllNodes(hasAnyAncestor(hasTestTag("badge")) and hasText(count ?: "", substring = count == null), useUnmergedTree = true)
        texts.fetchSemanticsNodes().isNotEmpty() == (count != null)
    }

    @Test
    fun badgeCountsUnreadCollapsedMessagesOfThisDestination() {
        val t0 = Instant.fromEpochMilliseconds(1_760_000_000_000)
        runBlocking {
            g.appConfig.setAppMode(ApplicationMode.SERVER)
            g.network.setDestinationId(1)
            // The expected count is 2: the two identical 'ciao' entries collapse to one, plus
            // 'acqua'. The entry built with true and the one for destination 2 are not counted.
            listOf(
                PlainMessage(0, "Sala", "ciao", false, t0, 1), PlainMessage(0, "Sala", "ciao", false, t0, 1),
                PlainMessage(0, "Sala", "acqua", false, t0, 1), PlainMessage(0, "Sala", "letto", true, t0, 1),
                PlainMessage(0, "Bar", "altrove", false, t0, 2),
            ).forEach { g.messages.insert(it) }
        }
        val vm = g.messagesViewModel()
        rule.setContent {
            val unread by vm.unreadCount.collectAsStateWithLifecycle()
            val ui by vm.uiState.collectAsStateWithLifecycle()
            val confirm by vm.confirmMessage.collectAsStateWithLifecycle()
            Column {
                Box(Modifier.testTag("badge")) { NavIconWithBadge(KmIcons.notifications, unread) }
                MessagesScreen(MessagesScreenState(ui, confirm), vm::onAction)
            }
        }
        badge("2")
        // Tapping the message asks for confirmation. After OK the count drops from 2 to 1, so both
        // collapsed duplicates are marked read together.
        rule.onNodeWithText("ciao", substring = true).performClick()
        rule.onNodeWithText("OK").performClick()
        badge("1")
        // Marking all as read leaves the badge without any number.
        rule.onNodeWithContentDescription("Segna tutti come letti").performClick()
        badge(null)
    }
}
