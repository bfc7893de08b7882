/*
 * Checks the main screen through its visible texts: row order, type and tag lines, switching
 * between the two sections, and type chips filtering the list. It also checks the preview
 * composable. Each test first lays out files in the recordings directories and, where needed,
 * stores type and tags through RecordingCatalog. Only then does it call launchApp, so the screen
 * must build everything from data already on disk.
 */
package com.example.aidictaphone

import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun startListsRecordingsNewestFirstWithTypeAndTags() {
        // The two files get different values as audioFile's last argument; older has the smaller
        // one. The test then expects newer to be drawn above it.
        audioFile(recordingsDir(context), "older.m4a", 1_000_000_000L)
        audioFile(recordingsDir(context), "newer.m4a", 2_000_000_000L)
        // single with a predicate throws unless exactly one loaded recording has that name, so
        // this also checks the scan found older once.
        RecordingCatalog(context).run {
            val older = loadRecordings().single { it.name == "older" }
            updateOrganization(older, RecordingType.Idea, listOf("work", "todo"))
        }
        launchApp()

        rule.onNodeWithText("\u0413\u043e\u0442\u043e\u0432 \u043a \u0437\u0430\u043f\u0438\u0441\u0438").assertIsDisplayed()
        // positionInRoot.y grows downwards, so a smaller y means the row sits higher on screen.
        val newerTop = rule.onNodeWithText("newer").fetchSemanticsNode().positionInRoot.y
        val olderTop = rule.onNodeWithText("older").fetchSemanticsNode().positionInRoot.y
        assertTrue(newerTop < olderTop)
        // older shows the type set above with its duration, and its tags in the order given, each
        // prefixed by # and separated by a comma and a space. newer was never edited, so it shows
        // the label checked on the last line.
        rule.onNodeWithText("\u0418\u0434\u0435\u044f \u00b7 0:00").assertIsDisplayed()
        rule.onNodeWithText("#work, #todo").assertIsDisplayed()
        rule.onNodeWithText("\u0413\u043e\u043b\u043e\u0441 \u00b7 0:00").assertIsDisplayed()
    }

    @Test
    fun sectionButtonsSwitchBetweenRecordingsAndPlanner() {
        // One file goes into each directory. At start only the file from the first directory is
        // listed, and plan is absent.
        audioFile(recordingsDir(context), "voice note.m4a")
        audioFile(plannerRecordingsDir(context), "plan.m4a")
        launchApp()

        rule.onNodeWithText("voice note").assertIsDisplayed()
        rule.onNodeWithText("plan").assertDoesNotExist()
        // The section label matches more than one node, so the first match is clicked.
        // onNodeWithText would fail on several matches.
        rule.onAllNodesWithText("\u041f\u043b\u0430\u043d\u0438\u0440\u043e\u0432\u0449\u0438\u043a")[0].performClick()
        rule.onNodeWithText("plan").assertIsDisplayed()
        // The planner row carries its own type label. RecordingCatalogTest shows files in the
        // planner directory load as RecordingType.Planner.
        rule.onNodeWithText("\u041f\u043b\u0430\u043d\u0438\u0440\u043e\u0432\u0449\u0438\u043a \u00b7 0:00").assertIsDisplayed()
        rule.onNodeWithText("voice note").assertDoesNotExist()
        rule.click("\u0417\u0430\u043f\u0438\u0441\u0438")
        rule.onNodeWithText("voice note").assertIsDisplayed()
    }

    @Test
    fun typeChipsFilterTheList() {
        audioFile(recordingsDir(context), "voice.m4a")
        audioFile(recordingsDir(context), "idea.m4a")
        RecordingCatalog(context).run {
            // Only idea is re-typed; voice keeps the type it got from its directory.
            updateOrganization(loadRecordings().single { it.name == "idea" }, RecordingType.Idea, emptyList())
        }
        launchApp()

        // Each chip leaves only rows of its type. The second chip matches neither file, so idea
        // disappears as well, and the last chip brings both rows back.
        rule.click("\u0418\u0434\u0435\u044f")
        rule.onNodeWithText("idea").assertIsDisplayed()
        rule.onNodeWithText("voice").assertDoesNotExist()
        rule.click("\u0417\u0432\u043e\u043d\u043e\u043a")
        rule.onNodeWithText("idea").assertDoesNotExist()
        rule.click("\u0412\u0441\u0435")
        rule.onNodeWithText("voice").assertIsDisplayed()
        rule.onNodeWithText("idea").assertIsDisplayed()
    }

    @Test
    fun previewRendersItsSampleRecording() {
        // setContent on the launched activity replaces the app's UI with the preview, so every
        // assertion below sees only the preview's sample data.
        launchApp().onActivity { it.setContent { RecorderScreenPreview() } }

        // the recordings list and the transcripts panel
        rule.onAllNodesWithText("\u0418\u0434\u0435\u044f \u0434\u043b\u044f \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f").assertCountEquals(2)
        rule.onNodeWithText("\u0418\u0434\u0435\u044f \u00b7 1:01").assertIsDisplayed()
        rule.onNodeWithText("#\u0432\u0430\u0436\u043d\u043e\u0435, #\u0418\u0418").assertIsDisplayed()
        rule.onNodeWithText("\u041f\u0440\u0438\u043c\u0435\u0440 \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u043f\u0442\u0430 \u0437\u0430\u043f\u0438\u0441\u0438.").assertIsDisplayed()
    }
}
