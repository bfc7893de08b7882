/*
 * Runs the planner transcript-to-calendar flow against a local NotesServer started with a token
 * that the app settings are set to match. A planner recording is transcribed three times. The
 * first result dialog is cancelled and no activity may start. The second is confirmed and must
 * start an ACTION_INSERT on the calendar events Uri, with the transcript as both title and
 * description. The third is confirmed while no activity can take the intent, and a message must
 * appear instead.
 */
package com.example.aidictaphone

import android.content.Intent
import android.provider.CalendarContract
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import androidx.compose.ui.test.assertCountEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlannerCalendarTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun plannerTranscriptOpensTheCalendarDialog() {
        // Port 0 lets the server take any free port, read back with server.port() below. The token
        // passed here must equal the serverToken stored in the settings.
        val server = NotesServer.start(0, "secret", 1000)
        AppSettings(context).run {
            serverUrl = "http://127.0.0.1:${server.port()}"
            serverToken = "secret"
        }
        audioFile(plannerRecordingsDir(context), "plan.m4a")
        val scenario = launchApp()
        // plan.m4a lives in the planner directory, which the default section does not list, so the
        // test switches sections before opening its actions.
        rule.onAllNodesWithText("\u041f\u043b\u0430\u043d\u0438\u0440\u043e\u0432\u0449\u0438\u043a")[0].performClick()
        // The expected transcript is the server's answer built from the file name, a byte count
        // and a length in seconds. It therefore depends on what audioFile wrote and on the
        // server's reply format.
        val transcript = "Transcript of plan.m4a: 2048 bytes, 0 s."

        rule.openActions("plan")
        rule.click("\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0438\u0440\u043e\u0432\u0430\u0442\u044c")
        // Transcription is a request to the server, so the test waits for the dialog's button text
        // before checking anything.
        rule.waitForText("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c")
        // the dialog's title (the first line) and its text
        rule.onAllNodesWithText(transcript).assertCountEquals(2)
        rule.click("\u041e\u0442\u043c\u0435\u043d\u0430")
        rule.onNodeWithText("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c").assertDoesNotExist()
        // nextStartedActivity returns null when nothing was started and removes what it returns,
        // so the check below sees only the start caused by the second confirm.
        scenario.onActivity { assertNull(shadowOf(it).nextStartedActivity) }

        rule.click("\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0438\u0440\u043e\u0432\u0430\u0442\u044c")
        rule.waitForText("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c")
        rule.click("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c")
        rule.onNodeWithText("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c").assertDoesNotExist()
        scenario.onActivity {
            val intent = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_INSERT, intent.action)
            assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
            assertEquals(transcript, intent.getStringExtra(CalendarContract.Events.TITLE))
            assertEquals(transcript, intent.getStringExtra(CalendarContract.Events.DESCRIPTION))
        }

        // with no calendar app to take the event the tap says so instead of crashing
        shadowOf(context).checkActivities(true)
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException when no activity
        // resolves the insert intent. The app must catch that and show a message, matched by
        // substring because the message carries more text.
        rule.click("\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0438\u0440\u043e\u0432\u0430\u0442\u044c")
        rule.waitForText("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c")
        rule.click("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c")
        rule.onNodeWithText("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c", substring = true).assertExists()
        server.stop()
    }
}
