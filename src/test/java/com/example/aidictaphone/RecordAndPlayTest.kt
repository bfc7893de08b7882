/*
 * Drives recording and playback through the UI with Robolectric's media shadows. It checks that
 * each section records into its own directory and type, and that a failed recorder start or stop
 * leaves no file. It also checks that a refused permission records nothing and that the playing
 * marker follows playback. FailingMediaRecorder replaces the recorder shadow only in the test that
 * names it in @Config, and its companion flag decides whether start throws.
 */
package com.example.aidictaphone

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecordAndPlayTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** Records one note: the shadow recorder writes nothing, so the test writes the file it names. */
    private fun ComposeTestRule.recordNote(directory: File): String {
        // The on-screen file name is read while recording, and that file is created before stop is
        // tapped, so it is on disk when the app finishes the recording. The returned name drops
        // .m4a, which is how rows show it.
        click("\u0417\u0430\u043f\u0438\u0441\u0430\u0442\u044c")
        onNodeWithText("\u0418\u0434\u0435\u0442 \u0437\u0430\u043f\u0438\u0441\u044c\u2026").assertIsDisplayed()
        // onNode fails if several nodes contain the prefix, and single fails if that node holds
        // more than one text.
        val fileName = onNode(hasText("recording_", substring = true)).fetchSemanticsNode()
            .config[SemanticsProperties.Text].single().text
        audioFile(directory, fileName)
        click("\u0421\u0442\u043e\u043f")
        onNodeWithText("\u0413\u043e\u0442\u043e\u0432 \u043a \u0437\u0430\u043f\u0438\u0441\u0438").assertIsDisplayed()
        return fileName.removeSuffix(".m4a")
    }

    @Test
    fun recordingInEachSectionLandsInThatSectionWithItsType() {
        // The permission is granted up front so the record tap starts at once.
        // refusedPermissionRecordsNothing leaves it out to reach the permission request.
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        launchApp()

        val voiceName = rule.recordNote(recordingsDir(context))
        rule.onNodeWithText(voiceName).assertIsDisplayed()
        rule.onNodeWithText("\u0413\u043e\u043b\u043e\u0441 \u00b7 0:00").assertIsDisplayed()

        // After the switch, the second note must land in the planner directory, checked on disk at
        // the end. The voice type label vanishes because that row belongs to the other section.
        rule.onAllNodesWithText("\u041f\u043b\u0430\u043d\u0438\u0440\u043e\u0432\u0449\u0438\u043a")[0].performClick()
        val plannerName = rule.recordNote(plannerRecordingsDir(context))
        rule.onNodeWithText(plannerName).assertIsDisplayed()
        rule.onNodeWithText("\u041f\u043b\u0430\u043d\u0438\u0440\u043e\u0432\u0449\u0438\u043a \u00b7 0:00").assertIsDisplayed()
        rule.onNodeWithText("\u0413\u043e\u043b\u043e\u0441 \u00b7 0:00").assertDoesNotExist()
        assertTrue(File(plannerRecordingsDir(context), "$plannerName.m4a").exists())
    }

    @Test
    @Config(shadows = [FailingMediaRecorder::class])
    fun aFailedStartOrStopLeavesNoFileBehind() {
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        launchApp()
        // The flag is set after launch and before the first tap. Its companion default is already
        // true, so this line states the precondition explicitly.
        FailingMediaRecorder.failStart = true
        rule.click("\u0417\u0430\u043f\u0438\u0441\u0430\u0442\u044c")
        rule.onNodeWithText("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043d\u0430\u0447\u0430\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c: start failed").assertIsDisplayed()
        // prepare in the shadow created the output file, so an empty directory means the app
        // removed it after start threw. listFiles()!! assumes the directory exists.
        assertEquals(0, recordingsDir(context).listFiles()!!.size)

        // Now start succeeds, but this shadow's stop always throws, so saving fails and the
        // prepared file must again be gone.
        FailingMediaRecorder.failStart = false
        rule.click("\u0417\u0430\u043f\u0438\u0441\u0430\u0442\u044c")
        rule.click("\u0421\u0442\u043e\u043f")
        rule.onNodeWithText("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c: stop failed").assertIsDisplayed()
        assertEquals(0, recordingsDir(context).listFiles()!!.size)
    }

    @Test
    fun refusedPermissionRecordsNothing() {
        // No permission is granted, so the tap only issues a request. The test answers it itself
        // by calling onRequestPermissionsResult with PERMISSION_DENIED for the request code the
        // shadow recorded.
        val scenario = launchApp()
        rule.click("\u0417\u0430\u043f\u0438\u0441\u0430\u0442\u044c")
        scenario.onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
            activity.onRequestPermissionsResult(
                request.requestCode,
                request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED)
            )
        }
        // waitForIdle lets Compose redraw after the callback before the message is checked.
        rule.waitForIdle()

        rule.onNodeWithText("\u041d\u0435\u0442 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f \u043d\u0430 \u0437\u0430\u043f\u0438\u0441\u044c \u0437\u0432\u0443\u043a\u0430").assertIsDisplayed()
        // The record button is still offered, so the screen went back to its idle state.
        rule.onNodeWithText("\u0417\u0430\u043f\u0438\u0441\u0430\u0442\u044c").assertIsDisplayed()
        assertEquals(0, recordingsDir(context).listFiles()!!.size)
    }

    @Test
    fun playingHighlightsTheRowUntilStoppedOrFinished() {
        val file = audioFile(recordingsDir(context), "song.m4a")
        // MediaInfo(3000, 0) gives the shadow player a 3000 ms duration and no preparation delay.
        // It is keyed by the file's absolute path so that a player given that path uses it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), ShadowMediaPlayer.MediaInfo(3000, 0))
        launchApp()

        rule.openActions("song")
        rule.click("\u0412\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0441\u0442\u0438")
        rule.onNodeWithText("\u25b6 \u0412\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435").assertExists()
        rule.click("\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c")
        rule.onNodeWithText("\u25b6 \u0412\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435").assertDoesNotExist()

        rule.click("\u0412\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0441\u0442\u0438")
        rule.onNodeWithText("\u25b6 \u0412\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435").assertExists()
        // Four seconds on the main looper runs past the 3000 ms duration, so the shadow player
        // completes. waitForIdle then lets the UI apply that completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        rule.waitForIdle()
        rule.onNodeWithText("\u25b6 \u0412\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u0435").assertDoesNotExist()
        rule.onNodeWithText("\u0412\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0441\u0442\u0438").assertIsDisplayed()
    }
}

/** Fails as a real recorder can: prepare() creates the output file, then start() or stop() throws. */
@Implements(MediaRecorder::class)
class FailingMediaRecorder : ShadowMediaRecorder() {
    /**
     * super.prepare runs first, then the output file is created, so the directory holds a file
     * just as after a real prepare. createNewFile does nothing if the file already exists.
     */
    @Implementation
    override fun prepare() {
        super.prepare()
        File(outputPath).createNewFile()
    }

    @Implementation
    override fun start() {
        // The throw comes before super.start, so the shadow never enters its started state.
        if (failStart) throw RuntimeException("start failed")
        super.start()
    }

    @Implementation
    override fun stop() {
        // super.stop runs before the throw, so the shadow has stopped even though the call fails
        // every time.
        super.stop()
        throw RuntimeException("stop failed")
    }

    companion object {
        /**
         * A single flag shared by every instance. While true, each start under this shadow throws.
         */
        var failStart = true
    }
}
