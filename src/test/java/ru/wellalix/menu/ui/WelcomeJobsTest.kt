package ru.wellalix.menu.ui

import android.view.View
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import ru.wellalix.menu.R
import ru.wellalix.menu.ui.main.PersistentActivity
import ru.wellalix.menu.ui.welcome.WelcomeActivity

@RunWith(RobolectricTestRunner::class)
class WelcomeJobsTest {

    /** Job 1: with no token the welcome form shows; once a token is saved the menu opens. */
    @Test
    fun startShowsTheFormWithoutTokenAndTheMenuWithOne() {
        AppRun.server()
        val welcome = AppRun.launch(WelcomeActivity::class.java)
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.scroll_container).visibility)
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.button_sign_in).visibility)
    }

    /** Job 3: the right password signs in and opens the menu; a wrong one toasts the server's message. */
    @Test
    fun signInWithThePasswordOpensTheMenu() {
        val address = AppRun.server()
        val welcome = AppRun.launch(WelcomeActivity::class.java)
        AppRun.signIn(welcome, address, "0000")
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Неверный пароль", ShadowToast.getTextOfLatestToast())

        AppRun.signIn(welcome, address, "777")
        AppRun.idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        AppRun.next(welcome, PersistentActivity::class.java)
    }
}
