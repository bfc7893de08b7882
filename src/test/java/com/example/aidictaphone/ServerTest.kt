package com.example.aidictaphone

import android.media.MediaMetadataRetriever
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever

@RunWith(RobolectricTestRunner::class)
class ServerTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = NotesServer.start(0, "secret", 1000)

    @After
    fun stopServer() = server.stop()

    private fun useServer() = AppSettings(context).run {
        serverUrl = "http://127.0.0.1:${server.port()}"
        serverToken = "secret"
    }

    private fun replaceField(label: String, value: String) =
        rule.onNode(hasText(label) and hasSetTextAction()).performTextReplacement(value)

    @Test
    fun settingsSaveCheckAndReset() {
        launchApp()
        rule.click("\u2699")
        replaceField("\u0422\u043e\u043a\u0435\u043d \u0441\u0435\u0440\u0432\u0435\u0440\u0430", "secret")
        rule.click("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0442\u043e\u043a\u0435\u043d \u0441\u0435\u0440\u0432\u0435\u0440\u0430")
        replaceField("\u0410\u0434\u0440\u0435\u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u0430", "http://127.0.0.1:${server.port()}")
        rule.click("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c")
        assertEquals("secret", AppSettings(context).serverToken)
        assertEquals("http://127.0.0.1:${server.port()}", AppSettings(context).serverUrl)

        rule.click("\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c")
        rule.waitForText("\u0421\u0435\u0440\u0432\u0435\u0440 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d: \u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c \u0441\u0435\u043a\u0443\u043d\u0434: 1000")

        replaceField("\u0422\u043e\u043a\u0435\u043d \u0441\u0435\u0440\u0432\u0435\u0440\u0430", "wrong")
        rule.click("\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c")
        rule.waitForText("\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d: \u043d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0442\u043e\u043a\u0435\u043d")

        rule.click("\u0421\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u043d\u0430 notes-server.example")
        rule.onNodeWithText("https://notes-server.example").assertIsDisplayed()
        assertEquals("https://notes-server.example", AppSettings(context).serverUrl)
    }

    @Test
    fun transcriptionPutsTheServersTextOnTheRecording() {
        useServer()
        audioFile(recordingsDir(context), "memo.m4a")
        launchApp()

        rule.openActions("memo")
        rule.click("\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0438\u0440\u043e\u0432\u0430\u0442\u044c")
        rule.waitForText("Transcript of memo.m4a: 2048 bytes, 0 s.")
        assertEquals("Transcript of memo.m4a: 2048 bytes, 0 s.", RecordingCatalog(context).loadRecordings().single().transcript)
    }

    @Test
    fun longRecordingAsksFirstAndCancelSendsNothing() {
        useServer()
        val file = audioFile(recordingsDir(context), "lecture.m4a")
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "700500")
        launchApp()

        rule.openActions("lecture")
        rule.click("\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0438\u0440\u043e\u0432\u0430\u0442\u044c")
        rule.waitForText("\u0411\u043e\u043b\u044c\u0448\u0430\u044f \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0430\u0446\u0438\u044f")
        rule.onNodeWithText("\u041f\u043e\u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u0441\u0435\u043a\u0443\u043d\u0434: 701, \u043e\u0441\u0442\u0430\u043b\u043e\u0441\u044c \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435: 1000", substring = true).assertIsDisplayed()
        rule.onNodeWithText("\u0434\u043b\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0441\u0442\u044c 11:40, \u0440\u0430\u0437\u043c\u0435\u0440 2 \u041a\u0411", substring = true).assertIsDisplayed()
        rule.click("\u041e\u0442\u043c\u0435\u043d\u0430")
        rule.onNodeWithText("\u0411\u043e\u043b\u044c\u0448\u0430\u044f \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0430\u0446\u0438\u044f").assertDoesNotExist()
        assertEquals(1000, server.remainingSeconds())
        assertNull(RecordingCatalog(context).loadRecordings().single().transcript)

        rule.click("\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0438\u0440\u043e\u0432\u0430\u0442\u044c")
        rule.waitForText("\u0411\u043e\u043b\u044c\u0448\u0430\u044f \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0430\u0446\u0438\u044f")
        rule.click("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c")
        rule.waitForText("Transcript of lecture.m4a: 2048 bytes, 701 s.")
        assertEquals(299, server.remainingSeconds())
    }

    @Test
    fun missingTokenOrServerErrorLeavesTheRecordingAsItWas() {
        val file = audioFile(recordingsDir(context), "memo.m4a")
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        launchApp()
        rule.openActions("memo")
        rule.click("\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0438\u0440\u043e\u0432\u0430\u0442\u044c")
        rule.onNodeWithText("\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u0437\u0430\u0434\u0430\u0439\u0442\u0435 \u0442\u043e\u043a\u0435\u043d \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445").assertExists()

        useServer()
        NotesServer.start(0, "secret", 1).also { small ->
            AppSettings(context).serverUrl = "http://127.0.0.1:${small.port()}"
            rule.click("\u0422\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0438\u0440\u043e\u0432\u0430\u0442\u044c")
            rule.waitForText("\u041e\u0448\u0438\u0431\u043a\u0430 \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0430\u0446\u0438\u0438: \u043d\u0435\u0434\u043e\u0441\u0442\u0430\u0442\u043e\u0447\u043d\u043e \u0441\u0435\u043a\u0443\u043d\u0434 \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435")
            small.stop()
        }
        assertNull(RecordingCatalog(context).loadRecordings().single().transcript)
    }
}
