/*
 * Launches the app as a user would, past the splash, and waits until the rolling keyword text is
 * filled in, which shows the config has been applied. It then draws the whole window into a
 * bitmap, writes it to target/start.png and prints every visible non-blank text. The native
 * graphics mode gives real pixels when the view is drawn.
 */
package com.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream

/** The README's start: the app launched as its users launch it, with the config loaded; a PNG of the screen and its texts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        AppHost.prepare()
        val activity = AppHost.launchPastSplash().get()
        // The result of idleUntil is ignored here, so if the text never fills the screenshot is
        // still taken.
        AppHost.idleUntil { activity.findViewById<TextView>(com.macisolution.freemusic.R.id.tv_random_name)?.text?.isNotEmpty() == true }
        val root = activity.window.decorView
        // A view that was never laid out has a size of 0, and createBitmap throws on a zero width
        // or height, so each side is at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        java.io.File("target").mkdirs()
        FileOutputStream("target/start.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen ${root.width}x${root.height} written to target/start.png; texts shown:")
        texts(root).forEach { println("  $it") }
    }

    /**
     * Walks the tree depth first in child order. A hidden view yields nothing, and neither does
     * any of its descendants, because isShown is false for them. Buttons and other TextView
     * subclasses count as texts.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
