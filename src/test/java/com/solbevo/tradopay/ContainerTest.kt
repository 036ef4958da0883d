/*
 * Launches the login Container under Robolectric with native graphics, waits for the mobile-number
 * field, checks that the login button exists, and saves the window's decor view as a PNG
 * screenshot.
 */
package com.solbevo.tradopay

import android.widget.EditText
import com.solbevo.tradopay.ui.Container
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContainerTest : AppTest() {
    @Test
    fun launcherShowsTheLoginScreen() {
        val activity = Robolectric.buildActivity(Container::class.java).setup().get()
        waitUntil { activity.findViewById<EditText>(R.id.editTextMobile) != null }
        assertNotNull(activity.findViewById(R.id.buttonLogin))
        // savePng returns the written file, and a length above zero means the decor view produced
        // an image.
        assertTrue(savePng(activity.window.decorView, "screen.png").length() > 0)
    }
}
