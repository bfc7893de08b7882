/*
 * Bundles a recording with server URL and token, its measured duration and file size, and two
 * second counts.
 */
package com.example.aidictaphone

data class PendingTranscriptionConfirmation(
    val recording: Recording,
    val serverUrl: String,
    val serverToken: String,
    val durationMs: Long,
    val fileSizeBytes: Long,
    val requiredSeconds: Long,
    val remainingSeconds: Long
)
