/*
 * Renders one lazy-list row by index. It looks up the recording and shows it with
 * RecordingListItem, flagging the row as playing or transcribing by path.
 */
package com.example.aidictaphone

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class RecorderScreenItemContent(
    private val items: List<Recording>,
    private val playingPath: String?,
    private val transcribingPath: String?,
    private val onRecordingClick: (Recording) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val recording = items[index]
        // Example: a playingPath of "a.m4a" flags only the row whose path is "a.m4a".
        RecordingListItem(
            recording = recording,
            isPlaying = recording.path == playingPath,
            isTranscribing = recording.path == transcribingPath,
            onClick = { onRecordingClick(recording) },
        )
    }
}
