package com.example.aidictaphone

import android.app.Application
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File

val context: Application get() = ApplicationProvider.getApplicationContext()

/** An audio file with some bytes and the given modification time. */
fun audioFile(directory: File, name: String, lastModified: Long = System.currentTimeMillis()): File =
    File(directory, name).apply {
        writeBytes(ByteArray(2048) { it.toByte() })
        setLastModified(lastModified)
    }

fun launchApp(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

fun ComposeTestRule.click(text: String) {
    onNodeWithText(text).performClick()
    waitForIdle()
}

/** Opens the recording actions dialog of the row named name. */
fun ComposeTestRule.openActions(name: String) = click(name)
