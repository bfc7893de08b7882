/*
 * Wraps openTranscript as a (Recording) -> Unit, passing the held selection and edit-text states
 * with each recording.
 */
package com.example.aidictaphone

import androidx.compose.runtime.MutableState

internal class RecorderAppOpenTranscriptRef(
    private val selectedTranscript: MutableState<Recording?>,
    private val transcriptEditText: MutableState<String>
) : (Recording) -> Unit {
    override fun invoke(recording: Recording) {
        openTranscript(selectedTranscript, transcriptEditText, recording)
    }
}
