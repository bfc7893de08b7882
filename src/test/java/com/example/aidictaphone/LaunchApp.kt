/*
 * Launches the app under Robolectric and optionally points its settings at a server given by
 * system properties. It then waits until the start-up server check has left the screen. Finally it
 * prints every text node and renders the activity's decor view into a PNG file.
 */
package com.example.aidictaphone

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric, prints the texts on its screen and writes target/screen.png:
 * mvn -B -q test -Dtest=LaunchApp [-Dserver.url=http://127.0.0.1:PORT -Dserver.token=TOKEN]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun launch() {
        // The properties are written before launchApp so the activity sees them when it starts. A
        // missing property leaves the stored setting unchanged.
        System.getProperty("server.url")?.let { AppSettings(context).serverUrl = it }
        System.getProperty("server.token")?.let { AppSettings(context).serverToken = it }
        val scenario = launchApp()
        // texts is a lambda rather than a list, so each call re-reads the semantics tree;
        // waitUntil polls it until the check text is gone. A node with several Text values becomes
        // one line joined by spaces.
        val texts = {
            rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
                .map { node -> node.config[SemanticsProperties.Text].joinToString(" ") }
        }
        // With a token the app checks the server at start; its answer is awaited.
        rule.waitUntil(10_000) { texts().none { it.startsWith("\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430") } }
        texts().forEach(::println)
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            // The bitmap takes the decor view's laid-out size. The class runs in NATIVE graphics
            // mode so that drawing into this Canvas goes through the native graphics path.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // PNG is lossless, so the quality argument 100 has no effect. The path is relative to
            // the working directory the test runs in.
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
