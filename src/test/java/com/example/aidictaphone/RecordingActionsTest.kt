/*
 * Exercises the per-recording actions menu through the UI: rename, type and tags, marking a call,
 * delete with confirmation, and exporting the transcript and the audio. Export answers the
 * document picker with Robolectric shadows: it captures the launch intent, backs a content Uri
 * with an in-memory stream and returns RESULT_OK, so the bytes the app writes can be compared.
 */
package com.example.aidictaphone

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class RecordingActionsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun renameShowsTheNewNameAndRefusesABlankOne() {
        audioFile(recordingsDir(context), "memo.m4a")
        launchApp()
        rule.openActions("memo")
        rule.click("\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u0442\u044c")

        // The field is matched by its label plus a set-text action so the label text alone cannot
        // match another node. A whitespace-only name must be refused, which shows as the dialog
        // title still being there after the save tap.
        rule.onNode(hasText("\u0418\u043c\u044f \u0437\u0430\u043f\u0438\u0441\u0438") and hasSetTextAction()).performTextReplacement("  ")
        rule.click("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c")
        rule.onNodeWithText("\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c").assertIsDisplayed()
        rule.onNode(hasText("\u0418\u043c\u044f \u0437\u0430\u043f\u0438\u0441\u0438") and hasSetTextAction()).performTextReplacement("Groceries")
        rule.click("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c")

        rule.onNodeWithText("\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c").assertDoesNotExist()
        rule.onNodeWithText("Groceries").assertIsDisplayed()
        // The old name is gone, so the rename replaced the shown name rather than adding a row.
        rule.onNodeWithText("memo").assertDoesNotExist()
    }

    @Test
    fun typeAndTagsShowOnTheRowAndFilter() {
        audioFile(recordingsDir(context), "memo.m4a")
        audioFile(recordingsDir(context), "other.m4a")
        launchApp()
        rule.openActions("memo")
        rule.click("\u0422\u0438\u043f \u0438 \u0442\u0435\u0433\u0438")
        // hasAnyAncestor(isDialog()) picks the type option inside the dialog, because the same
        // text also exists outside it as a filter chip.
        rule.onNode(hasText("\u0418\u0434\u0435\u044f") and hasAnyAncestor(isDialog())).performClick()
        // Input " app , ,ideas " must become the tags app and ideas: pieces are split at commas
        // and trimmed, and the blank one is dropped. The row then shows "#app, #ideas".
        rule.onNode(hasText("\u0422\u0435\u0433\u0438 \u0447\u0435\u0440\u0435\u0437 \u0437\u0430\u043f\u044f\u0442\u0443\u044e") and hasSetTextAction()).performTextReplacement(" app , ,ideas ")
        rule.click("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c")

        rule.onNodeWithText("\u0418\u0434\u0435\u044f \u00b7 0:00").assertIsDisplayed()
        rule.onNodeWithText("#app, #ideas").assertIsDisplayed()
        // The dialog is closed, so this click hits the main screen's type chip and filters the
        // list.
        rule.click("\u0418\u0434\u0435\u044f")
        rule.onNodeWithText("memo").assertIsDisplayed()
        rule.onNodeWithText("other").assertDoesNotExist()
    }

    @Test
    fun contactCallMarksTheRecordingAsACall() {
        audioFile(recordingsDir(context), "memo.m4a")
        // single() requires exactly one loaded recording. The tag is stored first so the test can
        // show the call action changes only the type and keeps #boss.
        RecordingCatalog(context).run { updateOrganization(loadRecordings().single(), RecordingType.Voice, listOf("boss")) }
        launchApp()
        rule.openActions("memo")
        rule.click("\u0417\u0432\u043e\u043d\u043e\u043a \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u0430")

        rule.onNodeWithText("\u0417\u0432\u043e\u043d\u043e\u043a \u00b7 0:00").assertIsDisplayed()
        rule.onNodeWithText("#boss").assertIsDisplayed()
    }

    @Test
    fun deleteAsksAndRemovesTheRowAndTheFile() {
        val file = audioFile(recordingsDir(context), "memo.m4a")
        launchApp()
        rule.openActions("memo")
        // The same text opens the confirmation dialog here and is its confirm button at the second
        // click below; the first round is cancelled and must leave the row and the file in place.
        rule.click("\u0423\u0434\u0430\u043b\u0438\u0442\u044c")
        rule.onNodeWithText("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c?").assertIsDisplayed()
        rule.click("\u041e\u0442\u043c\u0435\u043d\u0430")
        rule.onNodeWithText("memo").assertIsDisplayed()
        assertTrue(file.exists())

        rule.openActions("memo")
        rule.click("\u0423\u0434\u0430\u043b\u0438\u0442\u044c")
        rule.click("\u0423\u0434\u0430\u043b\u0438\u0442\u044c")
        rule.onNodeWithText("memo").assertDoesNotExist()
        assertFalse(file.exists())
        // An empty load shows the catalog holds no row for the deleted file either.
        assertEquals(emptyList<Recording>(), RecordingCatalog(context).loadRecordings())
    }

    /** Answers the CreateDocument launch that clicking text made with a Uri; returns its intent and what was written. */
    private fun export(scenario: ActivityScenario<MainActivity>, text: String): Pair<Intent, ByteArray> {
        // The click makes the app launch a create-document request, which the shadow records
        // instead of showing a picker. request is assigned inside onActivity, which runs before
        // the call returns.
        rule.click(text)
        val output = ByteArrayOutputStream()
        lateinit var request: Intent
        scenario.onActivity { activity ->
            request = shadowOf(activity).nextStartedActivityForResult.intent
            val uri = Uri.parse("content://documents/chosen")
            // The stream is registered before the result is delivered, because the app opens the
            // chosen Uri when it receives the result.
            shadowOf(activity.contentResolver).registerOutputStream(uri, output)
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        }
        // waitForIdle lets the app's write and any UI update settle before the bytes are read.
        rule.waitForIdle()
        return request to output.toByteArray()
    }

    @Test
    fun transcriptionAndAudioAreSavedToTheChosenDocument() {
        val file = audioFile(recordingsDir(context), "memo.m4a")
        // The transcript is stored through the catalog before launch, so export reads it from
        // saved data.
        RecordingCatalog(context).run { saveTranscript(loadRecordings().single(), "the transcript") }
        val scenario = launchApp()

        rule.openActions("memo")
        val (textRequest, text) = export(scenario, "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u043f\u0446\u0438\u044e")
        // The transcript is offered as text/plain under the recording's name with .txt, and the
        // audio as audio/mp4 under its own file name.
        assertEquals("text/plain", textRequest.type)
        assertEquals("memo.txt", textRequest.getStringExtra(Intent.EXTRA_TITLE))
        assertEquals("the transcript", String(text))

        rule.openActions("memo")
        val (audioRequest, audio) = export(scenario, "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b")
        assertEquals("audio/mp4", audioRequest.type)
        assertEquals("memo.m4a", audioRequest.getStringExtra(Intent.EXTRA_TITLE))
        // The audio export must copy the file byte for byte, and a confirmation text appears
        // afterwards.
        assertArrayEquals(file.readBytes(), audio)
        rule.onNodeWithText("\u0424\u0430\u0439\u043b \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d").assertIsDisplayed()
    }
}
