/*
 * Tests RecordingCatalog directly against the recordings directories and its SQLite database.
 * Loading must read sidecar transcripts and keep user edits across rescans under the same id. It
 * must also drop rows whose audio vanished, and deleting must remove every row and sidecar file.
 */
package com.example.aidictaphone

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordingCatalogTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own catalog object.
     */
    private val catalog = RecordingCatalog(context)

    @Test
    fun sidecarTranscriptIsReadIn() {
        val file = audioFile(recordingsDir(context), "memo.m4a")
        // The sidecar is written before the first load, so the transcript can only come from the
        // file.
        transcriptFileFor(file).writeText("from the sidecar")

        assertEquals("from the sidecar", catalog.loadRecordings().single().transcript)
    }

    @Test
    fun userNameTypeAndTagsSurviveARescan() {
        // A file in the planner directory loads as RecordingType.Planner.
        val file = audioFile(plannerRecordingsDir(context), "plan.m4a", 1_000_000_000L)
        val recording = catalog.loadRecordings().single()
        assertEquals(RecordingType.Planner, recording.type)
        // Both updates receive the same original recording object, yet the rescan shows the new
        // name and the new type and tags, so neither call undoes the other.
        catalog.renameRecording(recording, "Weekly plan")
        catalog.updateOrganization(recording, RecordingType.Idea, listOf("home", "car"))
        // The new modification time must be read from the file on rescan, while id, name, type and
        // tags come from stored data.
        file.setLastModified(2_000_000_000L)

        val rescanned = catalog.loadRecordings().single()
        assertEquals(recording.id, rescanned.id)
        assertEquals("Weekly plan", rescanned.name)
        assertEquals(RecordingType.Idea, rescanned.type)
        assertEquals(listOf("home", "car"), rescanned.tags)
        assertEquals(2_000_000_000L, rescanned.lastModified)
    }

    @Test
    fun vanishedFilesRowGoes() {
        audioFile(recordingsDir(context), "kept.m4a")
        val gone = audioFile(recordingsDir(context), "gone.m4a")
        catalog.saveTranscript(catalog.loadRecordings().single { it.name == "gone" }, "text")
        // The transcript is saved first so the vanished file has stored data, and the next load
        // must still drop it.
        gone.delete()

        assertEquals(listOf("kept"), catalog.loadRecordings().map { it.name })
    }

    @Test
    fun deleteRecordingRemovesRowsAndSidecars() {
        val file = audioFile(recordingsDir(context), "memo.m4a")
        val recording = catalog.loadRecordings().single()
        catalog.saveTranscript(recording, "text")
        catalog.saveAgentResult(recording, "summary")
        // The audio is deleted before deleteRecording, so cleanup of rows and sidecars must not
        // depend on the audio file existing.
        file.delete()

        catalog.deleteRecording(recording)

        assertFalse(transcriptFileFor(file).exists())
        assertFalse(agentResultFileFor(file).exists())
        // The database is opened directly and both tables are counted; zero in each means
        // deleteRecording left no rows behind.
        val database = RecordingCatalogDatabase(context).readableDatabase
        for (table in listOf("recordings", "transcripts")) {
            database.rawQuery("SELECT COUNT(*) FROM $table", null).use { assertTrue(it.moveToFirst()); assertEquals(0, it.getInt(0)) }
        }
    }
}
