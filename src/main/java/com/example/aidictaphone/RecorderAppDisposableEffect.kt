package com.example.aidictaphone

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

internal class RecorderAppDisposableEffect(
    private val scope: DisposableEffectScope,
    private val player: AudioPlayer,
    private val isRecording: MutableState<Boolean>,
    private val recorder: AudioRecorder
) : DisposableEffectResult {
    // Stops an active recording (ignoring failures) and the player when the effect leaves composition.
    override fun dispose() {
        // The recorder is stopped only while a recording is running, and a failed stop is
        // swallowed so the player still stops.
        if (isRecording.value) {
            runCatching { recorder.stop() }
        }
        player.stop()
    }
}
