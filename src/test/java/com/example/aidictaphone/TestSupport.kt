package com.example.aidictaphone

import android.app.Application
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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

/** Clicks the node with text, scrolled into view first where it sits in scrolling content (dialogs). */
fun ComposeTestRule.click(text: String) {
    val node = onNodeWithText(text)
    if (onAllNodes(hasText(text) and hasAnyAncestor(hasScrollAction())).fetchSemanticsNodes().isNotEmpty()) {
        node.performScrollTo()
    }
    node.performClick()
    waitForIdle()
}

/** Opens the recording actions dialog of the row named name (the transcripts panel may show it too). */
fun ComposeTestRule.openActions(name: String) {
    onAllNodesWithText(name)[0].performClick()
    waitForIdle()
}
