/*
 * Runs the whole app under Robolectric either as a JUnit test or from main, which runs the test
 * class and turns its outcome into the process exit code. start finds the entry activity from the
 * package's launch intent rather than naming a class, brings it fully up, drains the main looper,
 * then reads the screen twice: texts walks the view tree for visible strings, and the decor view
 * is drawn into a bitmap saved as PNG.
 */
package ru.wellalix.menu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.io.File

import kotlin.system.exitProcess

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith

import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import standin.RestaurantServer

/**
 * The start: Robolectric plays Android. It starts the restaurant server stand-in on loopback, then
 * launches the app as the launcher would (the manifest's App and its MAIN/LAUNCHER activity) on a
 * landscape tablet, prints the texts the screen shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun start() {
        println("Restaurant server stand-in: " + RestaurantServer.start(0))

        val app = RuntimeEnvironment.getApplication()
        // The double bangs throw if the package declares no launch intent or component, failing
        // the test at once.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup drives the activity through create, start, postCreate, resume and visible, so the
        // window is laid out before its decor view is read.
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        // Runs work posted to the main looper during startup, so the texts and drawing reflect its
        // results.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        println("Screen: " + activity.javaClass.simpleName)
        texts(root).forEach { println("  $it") }

        // Sized from the laid-out decor view; a zero width or height would make createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the stream is not able to create a
        // missing target directory, so the write fails without it.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }

    /**
     * Depth-first in child order; isShown is false when the view or any ancestor is hidden, so
     * hidden subtrees add nothing. For a TextView, take(1) keeps the text if it is not blank, else
     * the hint: empty text with a hint of "Name" yields "Name", and both blank yield nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text, view.hint).filterNot { it.isNullOrBlank() }.map { "$it" }.take(1)
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Exit code 0 only when every test in the class passed, 1 otherwise, so a script can
            // check the run.
            exitProcess(if (JUnitCore.runClasses(Launcher::class.java).wasSuccessful()) 0 else 1)
        }
    }
}
