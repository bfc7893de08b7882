/*
 * Renders one transcript row by index, binding both click callbacks to the recording at that
 * position through TranscriptListItem.
 */
package com.example.aidictaphone

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class TranscriptsPanelItemContent(
    private val items: List<Recording>,
    private val onTranscriptClick: (Recording) -> Unit,
    private val onPromptBuilderClick: (Recording) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The recording is captured once, so row taps and prompt-builder taps both report this
        // same item.
        val recording = items[index]
        TranscriptListItem(
            recording = recording,
            onClick = { onTranscriptClick(recording) },
            onPromptBuilderClick = { onPromptBuilderClick(recording) },
        )
    }
}
