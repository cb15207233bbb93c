package ru.wellalix.menu.ui

import android.app.Activity
import android.os.Looper
import android.widget.TextView

import java.time.Duration

import org.junit.Assert.assertTrue

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

import ru.wellalix.menu.R
import ru.wellalix.menu.data.AppDatabase
import ru.wellalix.menu.ui.main.PersistentActivity
import ru.wellalix.menu.ui.welcome.WelcomeActivity
import standin.RestaurantServer

/**
 * The app as a user runs it under Robolectric: each test has a new App and a new data folder, so the
 * database the app keeps per process is dropped first; the server stand-in serves on loopback
 * (Patterns.WEB_URL takes a dotted address, so 127.0.0.1 rather than localhost).
 */
object AppRun {

    fun server(): String {
        controllers.clear()
        resetDatabase()
        return RestaurantServer.start(0).replace("localhost", "127.0.0.1")
    }

    /** The app keeps one database per process; each test has its own app and files. */
    fun resetDatabase() = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

    /** Runs the block on another thread, as Room refuses the main thread. */
    fun io(block: () -> Unit) = Thread(block).apply { start(); join() }

    /** Idles the main looper until the condition holds; background work runs meanwhile. */
    fun idleUntil(condition: () -> Boolean) {
        // Twenty seconds of real time. Each round idles the main looper by 50 ms of its clock,
        // then sleeps 20 ms so background threads progress.
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            // Checked after the condition, so a condition met in the last round still passes.
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    /**
     * Keyed by activity so destroy can drive the controller of the one launched. server() clears
     * it for each test.
     */
    private val controllers = HashMap<Activity, ActivityController<*>>()

    fun <T : Activity> launch(activity: Class<T>): T = start(Robolectric.buildActivity(activity))

    private fun <T : Activity> start(controller: ActivityController<T>): T =
        controller.setup().get().also { controllers[it] = controller; idle() }

    /** Closes the activity as Android does when the user leaves it: paused, stopped, destroyed. */
    fun destroy(activity: Activity) {
        // An activity not launched here, or already destroyed, is skipped by the null-safe chain.
        controllers.remove(activity)?.pause()?.stop()?.destroy()
    }

    fun idle() {
        // Five rounds of 50 ms looper time and 30 ms real sleep: about 250 ms of main-thread time,
        // with background work running in between.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(30) }
    }

    /**
     * The next activity the given one started, created and resumed. A finished activity is
     * destroyed, as Android does, and what else it had started is dropped with it.
     */
    fun <T : Activity> next(from: Activity, activity: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        // The intent is the message, so a wrong or missing start shows what was started instead.
        assertTrue("$intent", intent?.component?.className == activity.name)
        if (from.isFinishing) {
            destroy(from)
            // Starts still queued from the finished activity are dropped, so a later next() sees
            // only starts from the new activity.
            shadowOf(app).clearNextStartedActivities()
        }
        // Built from the recorded intent, so its extras reach the new activity.
        return start(Robolectric.buildActivity(activity, intent))
    }

    /** Types the address and password on the welcome form and signs in, as a user does. */
    fun signIn(welcome: WelcomeActivity, address: String, password: String) {
        welcome.findViewById<TextView>(R.id.server_address_et).text = address
        welcome.findViewById<TextView>(R.id.password_et).text = password
        idle()
        welcome.findViewById<TextView>(R.id.button_sign_in).performClick()
    }

    /** Signs in on the welcome form with the waiter's password; the menu screen opens. */
    fun signedIn(): PersistentActivity {
        val address = server()
        val welcome = launch(WelcomeActivity::class.java)
        signIn(welcome, address, "777")
        // Sign-in completes asynchronously; next() needs the started intent already recorded.
        idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        return next(welcome, PersistentActivity::class.java)
    }

    val app get() = RuntimeEnvironment.getApplication()
}
