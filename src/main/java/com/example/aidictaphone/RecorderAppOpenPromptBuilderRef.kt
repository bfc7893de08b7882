/*
 * Adapts openPromptBuilder into a plain (Recording) -> Unit callback. It holds the five Compose
 * state holders and forwards them, together with each recording it is given, on every call.
 */
package com.example.aidictaphone

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class RecorderAppOpenPromptBuilderRef(
    private val promptBuilderPoints: SnapshotStateList<String>,
    private val promptBuilderTarget: MutableState<Recording?>,
    private val promptBuilderLengthText: MutableState<String>,
    private val promptBuilderTask: MutableState<String>,
    private val promptBuilderResult: MutableState<String?>
) : (Recording) -> Unit {
    /**
     * Passes every held state by name along with the recording; nothing is read or changed here,
     * so any state updates come from openPromptBuilder.
     */
    override fun invoke(recording: Recording) {
        openPromptBuilder(
            promptBuilderPoints = promptBuilderPoints,
            promptBuilderTarget = promptBuilderTarget,
            promptBuilderLengthText = promptBuilderLengthText,
            promptBuilderTask = promptBuilderTask,
            promptBuilderResult = promptBuilderResult,
            recording = recording
        )
    }
}
