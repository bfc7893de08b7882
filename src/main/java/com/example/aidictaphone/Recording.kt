/*
 * Holds one catalogued audio file's row data; transcript is nullable, and agentResult defaults to
 * null when not supplied.
 */
package com.example.aidictaphone

data class Recording(
    val id: Long,
    val path: String,
    val name: String,
    val type: RecordingType,
    val tags: List<String>,
    val lastModified: Long,
    val sizeBytes: Long,
    val durationMs: Long,
    val transcript: String?,
    val agentResult: String? = null
)
