package com.example.aidictaphone

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TranscriptAiTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val server = NotesServer.start(0, "secret", 1000)
    private lateinit var file: File

    @Before
    fun transcribedRecording() {
        AppSettings(context).run {
            serverUrl = "http://127.0.0.1:${server.port()}"
            serverToken = "secret"
        }
        file = audioFile(recordingsDir(context), "memo.m4a")
        RecordingCatalog(context).run { saveTranscript(loadRecordings().single(), "Buy milk") }
        launchApp()
    }

    @After
    fun stopServer() = server.stop()

    private fun field(label: String) = rule.onNode(hasText(label) and hasSetTextAction())

    @Test
    fun transcriptIsEditedAndSaved() {
        rule.click("Buy milk")
        field("\u041f\u0435\u0440\u0432\u0438\u0447\u043d\u0430\u044f \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u043f\u0446\u0438\u044f").performTextReplacement("Buy bread")
        rule.click("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c")

        assertEquals("Buy bread", RecordingCatalog(context).loadRecordings().single().transcript)
        assertEquals("Buy bread", transcriptFileFor(file).readText())
        // the dialog's field and the transcripts panel
        rule.onAllNodesWithText("Buy bread").assertCountEquals(2)
    }

    @Test
    fun presetRunAndSavedResultShowInTheTranscriptDialogAndList() {
        rule.click("Buy milk")
        rule.click("\u0417\u0430\u0434\u0430\u043d\u0438\u0435 \u0418\u0418")
        rule.click("\u0420\u0435\u0437\u044e\u043c\u0435")
        rule.click("\u0412\u044b\u043f\u043e\u043b\u043d\u0438\u0442\u044c")
        val prompt = "\u0421\u0434\u0435\u043b\u0430\u0439 \u043a\u0440\u0430\u0442\u043a\u043e\u0435 \u0440\u0435\u0437\u044e\u043c\u0435 \u0442\u0435\u043a\u0441\u0442\u0430.\n\nBuy milk"
        val answer = "Answer to \"\u0421\u0434\u0435\u043b\u0430\u0439 \u043a\u0440\u0430\u0442\u043a\u043e\u0435 \u0440\u0435\u0437\u044e\u043c\u0435 \u0442\u0435\u043a\u0441\u0442\u0430.\" (${prompt.length} chars)."
        rule.waitForText(answer)
        rule.click("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442")

        assertEquals(answer, readAgentResult(file))
        rule.onNodeWithText("\u0418\u0418 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430").assertDoesNotExist()
        rule.onNode(hasText("\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442 \u0418\u0418") and hasText(answer)).assertIsDisplayed()
        rule.onNodeWithText("\u0418\u0418: $answer").assertExists()
    }

    @Test
    fun promptBuilderGeneratesAndUseCarriesThePromptIntoAiProcessing() {
        rule.click("\u041f\u0440\u043e\u043c\u0442")
        field("\u041a\u043b\u044e\u0447\u0435\u0432\u0430\u044f \u0437\u0430\u0434\u0430\u0447\u0430, \u0434\u043e 200 \u0437\u043d\u0430\u043a\u043e\u0432").performTextReplacement("Plan the week")
        rule.click("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u0443\u043d\u043a\u0442")
        field("\u041f\u0443\u043d\u043a\u0442 1").performTextReplacement("Monday")
        rule.click("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u0443\u043d\u043a\u0442")
        rule.click("\u0421\u0433\u0435\u043d\u0435\u0440\u0438\u0440\u043e\u0432\u0430\u0442\u044c")
        val request = "\u0421\u043e\u0441\u0442\u0430\u0432\u044c \u043f\u0440\u043e\u043c\u0442 \u0434\u043b\u044f \u0418\u0418 \u0434\u043b\u0438\u043d\u043e\u0439 \u043d\u0435 \u0431\u043e\u043b\u0435\u0435 500 \u0437\u043d\u0430\u043a\u043e\u0432.\n\u041a\u043b\u044e\u0447\u0435\u0432\u0430\u044f \u0437\u0430\u0434\u0430\u0447\u0430: Plan the week\n" +
            "\u041f\u0443\u043d\u043a\u0442\u044b:\n- Monday\n\u0422\u0435\u043a\u0441\u0442 \u0437\u0430\u043f\u0438\u0441\u0438:\nBuy milk"
        val answer = "Answer to \"\u0421\u043e\u0441\u0442\u0430\u0432\u044c \u043f\u0440\u043e\u043c\u0442 \u0434\u043b\u044f \u0418\u0418 \u0434\u043b\u0438\u043d\u043e\u0439 \u043d\u0435 \u0431\u043e\u043b\u0435\u0435 500 \u0437\u043d\u0430\u043a\u043e\u0432.\" (${request.length} chars)."
        rule.waitForText(answer)
        rule.click("\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c")

        rule.onNodeWithText("\u041f\u0440\u043e\u043c\u0442 \u0434\u043b\u044f \u0418\u0418").assertDoesNotExist()
        field("\u0417\u0430\u0434\u0430\u043d\u0438\u0435 \u0434\u043b\u044f \u0418\u0418").assert(hasText(answer))
    }

    @Test
    fun promptBuilderRefusesABadLengthOrAnEmptyTask() {
        rule.click("\u041f\u0440\u043e\u043c\u0442")
        field("\u041e\u0431\u044a\u0435\u043c \u043f\u0440\u043e\u043c\u0442\u0430, \u0434\u043e 1000 \u0437\u043d\u0430\u043a\u043e\u0432").performTextReplacement("1001")
        field("\u041a\u043b\u044e\u0447\u0435\u0432\u0430\u044f \u0437\u0430\u0434\u0430\u0447\u0430, \u0434\u043e 200 \u0437\u043d\u0430\u043a\u043e\u0432").performTextReplacement("Plan")
        rule.click("\u0421\u0433\u0435\u043d\u0435\u0440\u0438\u0440\u043e\u0432\u0430\u0442\u044c")
        rule.onNodeWithText("\u041e\u0431\u044a\u0435\u043c \u043f\u0440\u043e\u043c\u0442\u0430 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043e\u0442 1 \u0434\u043e 1000 \u0437\u043d\u0430\u043a\u043e\u0432").assertExists()

        field("\u041e\u0431\u044a\u0435\u043c \u043f\u0440\u043e\u043c\u0442\u0430, \u0434\u043e 1000 \u0437\u043d\u0430\u043a\u043e\u0432").performTextReplacement("100")
        field("\u041a\u043b\u044e\u0447\u0435\u0432\u0430\u044f \u0437\u0430\u0434\u0430\u0447\u0430, \u0434\u043e 200 \u0437\u043d\u0430\u043a\u043e\u0432").performTextReplacement(" ")
        rule.click("\u0421\u0433\u0435\u043d\u0435\u0440\u0438\u0440\u043e\u0432\u0430\u0442\u044c")
        rule.onNodeWithText("\u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u043a\u043b\u044e\u0447\u0435\u0432\u0443\u044e \u0437\u0430\u0434\u0430\u0447\u0443").assertExists()
        field("\u0413\u043e\u0442\u043e\u0432\u044b\u0439 \u043f\u0440\u043e\u043c\u0442").assert(hasText(""))
    }
}
