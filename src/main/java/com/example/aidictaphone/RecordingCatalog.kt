/*
 * Keeps an SQLite index of the audio files in the voice and planner recording directories in step
 * with disk, and returns it as Recording lists. syncFromDisk scans both directories, drops rows
 * whose paths have vanished and upserts every file found, pulling in any transcript sidecar file
 * next to it. loadRecordings runs that sync before every read, so results reflect the disk at call
 * time. Transcripts are kept both as sidecar files and in a transcripts table keyed by recording
 * id, while agent results live only in sidecar files. Name, type and tag edits touch only the
 * database row, and later path-based upserts never overwrite them.
 */
package com.example.aidictaphone

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.File

class RecordingCatalog(private val context: Context) {
    private val databaseHelper = RecordingCatalogDatabase(context)

    /**
     * The whole pass runs in one transaction: if any delete or upsert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls everything back.
     */
    fun syncFromDisk() {
        val files = collectAudioFiles()
        // Stored paths are absolute (upsertFile writes file.absolutePath), so membership must be
        // tested against absolute paths too.
        val livePaths = files.map { it.first.absolutePath }.toSet()
        val database = databaseHelper.writableDatabase

        database.beginTransaction()
        try {
            // Example: the table holds a.m4a and b.m4a but only b.m4a is on disk, so a's
            // transcript and row are deleted and b is then refreshed.
            queryAllPaths(database)
                .filterNot { livePaths.contains(it) }
                .forEach { deleteByPath(database, it) }

            files.forEach { (file, type) -> upsertFile(database, file, type) }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Every call rescans the disk and may write to the database before reading; rows come back
     * newest first by last_modified.
     */
    fun loadRecordings(): List<Recording> {
        syncFromDisk()

        val database = databaseHelper.readableDatabase
        val recordings = mutableListOf<Recording>()

        database.rawQuery(
            """
SELECT r.id, r.path, r.display_name, r.recording_type, r.tags,
       r.last_modified, r.size_bytes, r.duration_ms, t.text
FROM recordings r
LEFT JOIN transcripts t ON t.recording_id = r.id
ORDER BY r.last_modified DESC
""".trimIndent(),
            null
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // The path is kept in a local because it also locates the agent-result sidecar
                // file.
                val path = cursor.getString(1)
                // Column indexes follow the SELECT order. Column 8 comes from the LEFT JOIN and is
                // NULL when no transcript row exists, which gives a null transcript.
                recordings.add(
                    Recording(
                        id = cursor.getLong(0),
                        path = path,
                        name = cursor.getString(2),
                        type = RecordingType.fromStorage(cursor.getString(3)),
                        tags = deserializeTags(cursor.getString(4)),
                        lastModified = cursor.getLong(5),
                        sizeBytes = cursor.getLong(6),
                        durationMs = cursor.getLong(7),
                        transcript = if (cursor.isNull(8)) null else cursor.getString(8),
                        agentResult = readAgentResult(File(path))
                    )
                )
            }
        }

        return recordings
    }

    /**
     * Inserts a row or refreshes file metadata for an existing path, returning the row id either
     * way. The type is only applied to new rows.
     */
    fun upsertRecording(file: File, type: RecordingType): Long {
        return upsertFile(databaseHelper.writableDatabase, file, type)
    }

    /**
     * Only the database display name changes. The file on disk keeps its name, and later syncs
     * keep the new name. An id with no row updates nothing.
     */
    fun renameRecording(recording: Recording, displayName: String) {
        val values = ContentValues().apply {
            put("display_name", displayName)
        }
        databaseHelper.writableDatabase.update(
            "recordings",
            values,
            "id = ?",
            arrayOf(recording.id.toString())
        )
    }

    /**
     * The type is stored by its enum name, the same form upsertFile writes. Tags go through
     * serializeTags.
     */
    fun updateOrganization(recording: Recording, type: RecordingType, tags: List<String>) {
        val values = ContentValues().apply {
            put("recording_type", type.name)
            put("tags", serializeTags(tags))
        }
        databaseHelper.writableDatabase.update(
            "recordings",
            values,
            "id = ?",
            arrayOf(recording.id.toString())
        )
    }

    fun saveTranscript(recording: Recording, text: String) {
        saveTranscript(File(recording.path), text)
    }

    /**
     * The upsert guarantees a row id even for an uncatalogued file, with its type inferred from
     * the parent folder. That upsert already copies any old sidecar text into the table, and the
     * final replace overwrites it with the new text.
     */
    fun saveTranscript(audioFile: File, text: String) {
        val database = databaseHelper.writableDatabase
        val recordingId = upsertFile(database, audioFile, defaultTypeForFile(audioFile))
        transcriptFileFor(audioFile).writeText(text)
        replaceTranscript(database, recordingId, text)
    }

    /**
     * No database write happens here; loadRecordings reads this sidecar back for each file.
     */
    fun saveAgentResult(recording: Recording, text: String) {
        agentResultFileFor(File(recording.path)).writeText(text)
    }

    /**
     * The transcript row is deleted before the recording row inside one transaction, so neither
     * delete is kept without the other.
     */
    fun deleteRecording(recording: Recording) {
        val database = databaseHelper.writableDatabase
        val audioFile = File(recording.path)
        transcriptFileFor(audioFile).delete()
        agentResultFileFor(audioFile).delete()

        database.beginTransaction()
        try {
            database.delete("transcripts", "recording_id = ?", arrayOf(recording.id.toString()))
            database.delete("recordings", "id = ?", arrayOf(recording.id.toString()))
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The type is decided by the directory a file sits in. Subdirectories are not scanned. A
     * missing or unreadable directory makes listFiles return null, which yields no files, so a
     * sync then deletes every row from that directory.
     */
    private fun collectAudioFiles(): List<Pair<File, RecordingType>> {
        return listOf(
            recordingsDir(context) to RecordingType.Voice,
            plannerRecordingsDir(context) to RecordingType.Planner
        ).flatMap { (dir, type) ->
            dir.listFiles { file -> file.isFile && isSupportedAudioRecording(file) }
                .orEmpty()
                .map { file -> file to type }
        }
    }

    /**
     * A row is matched by absolute path. Size, modification time and duration are refreshed on
     * every call. Display name, type, tags and created_at are set only on insert, so user edits
     * survive. insertOrThrow throws instead of returning -1 on failure.
     */
    private fun upsertFile(database: SQLiteDatabase, file: File, defaultType: RecordingType): Long {
        val existingId = findRecordingId(database, file.absolutePath)
        val values = ContentValues().apply {
            put("path", file.absolutePath)
            put("last_modified", file.lastModified())
            put("size_bytes", file.length())
            put("duration_ms", readDurationMs(file))
        }

        val recordingId = if (existingId == null) {
            values.put("display_name", file.name.fileNameWithoutAudioExtension())
            values.put("recording_type", defaultType.name)
            values.put("tags", "")
            values.put("created_at", file.lastModified())
            database.insertOrThrow("recordings", null, values)
        } else {
            database.update("recordings", values, "id = ?", arrayOf(existingId.toString()))
            existingId
        }

        // This runs on every upsert, so an existing sidecar file's text replaces the table text on
        // each sync.
        syncSidecarTranscript(database, recordingId, file)
        return recordingId
    }

    private fun syncSidecarTranscript(database: SQLiteDatabase, recordingId: Long, file: File) {
        val transcriptFile = transcriptFileFor(file)
        // Without a sidecar, any transcript already in the table is left as is.
        if (!transcriptFile.exists()) return
        replaceTranscript(database, recordingId, transcriptFile.readText())
    }

    private fun replaceTranscript(database: SQLiteDatabase, recordingId: Long, text: String) {
        val values = ContentValues().apply {
            put("recording_id", recordingId)
            put("text", text)
            put("updated_at", System.currentTimeMillis())
        }
        // replace issues INSERT OR REPLACE, so whether an earlier row is overwritten depends on
        // the table's unique keys.
        database.replace("transcripts", null, values)
    }

    /**
     * Only the first matching row is used; upsertFile checks for an existing path before
     * inserting.
     */
    private fun findRecordingId(database: SQLiteDatabase, path: String): Long? {
        database.query(
            "recordings",
            arrayOf("id"),
            "path = ?",
            arrayOf(path),
            null,
            null,
            null
        ).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getLong(0) else null
        }
    }

    private fun queryAllPaths(database: SQLiteDatabase): List<String> {
        database.query("recordings", arrayOf("path"), null, null, null, null, null).use { cursor ->
            val paths = mutableListOf<String>()
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0))
            }
            return paths
        }
    }

    private fun deleteByPath(database: SQLiteDatabase, path: String) {
        // Transcripts are keyed by recording id, so the id is resolved first. An unknown path
        // deletes nothing.
        val recordingId = findRecordingId(database, path) ?: return
        database.delete("transcripts", "recording_id = ?", arrayOf(recordingId.toString()))
        database.delete("recordings", "id = ?", arrayOf(recordingId.toString()))
    }

    private fun defaultTypeForFile(file: File): RecordingType {
        // Only the immediate parent folder's name is checked; any other location defaults to
        // Voice.
        return if (file.parentFile?.name == "planner_recordings") {
            RecordingType.Planner
        } else {
            RecordingType.Voice
        }
    }
}
