/*
 * Covers the way into the app under Robolectric: the welcome screen's choice between the form and
 * the logo, the checks on the server address and the password, the demo sign-in, the waiter's
 * password dialog on the menu screen, and the disconnect that resets the settings and restarts the
 * app. Tests reach a local server through AppRun.server() or RestaurantServer.start. They follow
 * each step by reading the intent the shadow activity records and then asking AppRun.next for the
 * activity of the expected class. enterPassword fills in and confirms the password dialog;
 * refusingExit lets the process-ending path run without ending the JVM.
 */
package ru.wellalix.menu.ui

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.google.android.material.textfield.TextInputLayout

import java.net.ServerSocket
import java.security.Permission

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import ru.wellalix.menu.R
import ru.wellalix.menu.ui.main.PersistentActivity
import ru.wellalix.menu.ui.settings.SettingsActivity
import ru.wellalix.menu.ui.welcome.WelcomeActivity
import ru.wellalix.menu.ui.welcome.WelcomeViewModel
import standin.RestaurantServer

@RunWith(RobolectricTestRunner::class)
class WelcomeJobsTest {

    /** With no token the welcome form shows; once a token is saved a new start shows the logo, then the menu. */
    @Test
    fun startShowsTheFormWithoutTokenAndTheMenuWithOne() {
        // The address is kept so it can be typed into the form.
        val address = AppRun.server()
        val welcome = AppRun.launch(WelcomeActivity::class.java)
        // The form shows only after the start finds no saved token, so the test waits for it
        // before checking the other fields.
        AppRun.idleUntil { welcome.findViewById<View>(R.id.scroll_container).visibility == View.VISIBLE }
        assertEquals(View.GONE, welcome.findViewById<View>(R.id.app_logo).visibility)
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.server_address_et).visibility)
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.password_et).visibility)
        // The right password saves the token that the second launch finds.
        AppRun.signIn(welcome, address, "777")
        AppRun.idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        AppRun.next(welcome, PersistentActivity::class.java)

        // Robolectric's SystemClock is used here, so the 1500 ms checked below is the scheduled
        // delay the looper ran through, not real time.
        val start = SystemClock.uptimeMillis()
        val again = AppRun.launch(WelcomeActivity::class.java)
        // ViewModelProviders.of on the activity gives that activity's own WelcomeViewModel, so
        // isNeedInitSettings shows when the start has chosen between form and logo.
        val model = ViewModelProviders.of(again)[WelcomeViewModel::class.java]
        AppRun.idleUntil { model.isNeedInitSettings.value != null }
        assertEquals(View.GONE, again.findViewById<View>(R.id.scroll_container).visibility)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.app_logo).visibility)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.app_name).visibility)
        AppRun.idleUntil { shadowOf(again).peekNextStartedActivity() != null }
        // The menu screen opens only after the logo has been shown for at least 1500 ms.
        assertTrue(SystemClock.uptimeMillis() - start >= 1500)
        AppRun.next(again, PersistentActivity::class.java)
    }

    /** Only a web URL with its scheme is saved; signing in with another one shows the error. */
    @Test
    fun serverAddressMustBeAWebUrlWithItsScheme() {
        val address = AppRun.server()
        val welcome = AppRun.launch(WelcomeActivity::class.java)
        val field = welcome.findViewById<TextInputLayout>(R.id.server_address_input_layout)
        // A valid address is typed first; a later launch must still show it after the wrong ones
        // are refused.
        welcome.findViewById<TextView>(R.id.server_address_et).text = address
        AppRun.idle()
        // a scheme alone is no web URL; a web URL without its scheme is refused too
        for (wrong in listOf("http://", address.removePrefix("http://"))) {
            AppRun.signIn(welcome, wrong, "777")
            AppRun.idle()
            // A refused address gives the same text as the field error and as a toast.
            assertEquals("Неправильный URL", field.error)
            assertEquals("Неправильный URL", ShadowToast.getTextOfLatestToast())
            // The reset keeps the next round's toast check from passing on this one.
            ShadowToast.reset()
        }
        // Neither wrong address led on to the menu screen.
        assertNull(shadowOf(welcome).peekNextStartedActivity())

        val again = AppRun.launch(WelcomeActivity::class.java)
        // A new launch still shows the valid address, so the refused ones did not replace it in
        // the saved settings.
        assertEquals(address, again.findViewById<TextView>(R.id.server_address_et).text.toString())
    }

    /** The right password signs in and opens the menu; failures toast the server's message or the lost connection. */
    @Test
    fun signInWithThePasswordOpensTheMenu() {
        val address = AppRun.server()
        val welcome = AppRun.launch(WelcomeActivity::class.java)
        // Binding port 0 and closing the socket right away gives a port with no listener, so the
        // connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        AppRun.signIn(welcome, "http://127.0.0.1:$closedPort", "777")
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // A refused connection is reported as lost connection, not as a server error.
        assertEquals("Нет соединения. Проверьте подключение к интернету.", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()

        // The server refuses any password that no user in its data has, with code 6 and this
        // message.
        AppRun.signIn(welcome, address, "0000")
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Неверный пароль", ShadowToast.getTextOfLatestToast())

        // The same activity can still sign in after both failures.
        AppRun.signIn(welcome, address, "777")
        AppRun.idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        AppRun.next(welcome, PersistentActivity::class.java)
    }

    /** "demo" signs in on the demo server; the menu button then opens the settings with no dialog. */
    @Test
    fun demoSignsInOnTheDemoServer() {
        AppRun.server()
        // The demo sign-in needs a server on port 88; if that port is already bound, start counts
        // it as served.
        RestaurantServer.start(88)
        val welcome = AppRun.launch(WelcomeActivity::class.java)
        welcome.findViewById<View>(R.id.button_sign_in_demo).performClick()
        AppRun.idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        val menu = AppRun.next(welcome, PersistentActivity::class.java)

        menu.findViewById<View>(R.id.fl_menu).performClick()
        AppRun.idleUntil { shadowOf(menu).peekNextStartedActivity() != null }
        // No dialog was created in this test, so a null latest dialog shows the settings opened
        // without a password prompt.
        assertNull(ShadowDialog.getLatestDialog())
        AppRun.next(menu, SettingsActivity::class.java)
    }

    /** The menu button asks the waiter's password; a wrong one shows the field error, "777" opens the settings. */
    @Test
    fun waiterSignsInThroughThePasswordDialog() {
        val menu = AppRun.signedIn()
        val button = menu.findViewById<View>(R.id.fl_menu)
        button.performClick()
        AppRun.idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        AppRun.idle()
        // Cancelling leaves the menu button enabled for another try.
        assertTrue(button.isEnabled)

        button.performClick()
        AppRun.idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // A wrong password keeps the dialog open and sets the input's error, and no activity
        // starts.
        enterPassword(dialog, "1")
        AppRun.idleUntil { dialog.getInputField().error != null }
        assertEquals(menu.getString(R.string.error_password), dialog.getInputField().error)
        assertNull(shadowOf(menu).peekNextStartedActivity())

        // The same dialog accepts the right password, closes and starts the settings.
        enterPassword(dialog, "777")
        AppRun.idleUntil { shadowOf(menu).peekNextStartedActivity() != null }
        assertFalse(dialog.isShowing)
        AppRun.next(menu, SettingsActivity::class.java)
    }

    /** The server page shows the address; "disconnect" asks, then resets the settings and restarts at the form. */
    @Test
    fun disconnectResetsTheSettingsAndRestartsAtTheForm() {
        val address = AppRun.server()
        val welcome = AppRun.launch(WelcomeActivity::class.java)
        AppRun.signIn(welcome, address, "777")
        AppRun.idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        val menu = AppRun.next(welcome, PersistentActivity::class.java)
        // The full route to the settings: sign in, tap the menu button, enter the waiter's
        // password.
        menu.findViewById<View>(R.id.fl_menu).performClick()
        AppRun.idle()
        enterPassword(ShadowDialog.getLatestDialog() as MaterialDialog, "777")
        AppRun.idleUntil { shadowOf(menu).peekNextStartedActivity() != null }
        val settings = AppRun.next(menu, SettingsActivity::class.java)

        settings.findViewById<View>(R.id.title_server_settings).performClick()
        AppRun.idle()
        // The server page shows the address that was saved at sign-in.
        assertEquals(address, settings.findViewById<TextView>(R.id.server_address_et).text.toString())
        // test() subscribes an RxJava TestObserver to progressCode, so the codes that disconnect
        // pushes can be counted and checked.
        val codes = settings.eventMessage.progressCode.test()
        val disconnect = settings.findViewById<View>(R.id.button_server_disconnect)
        // The first confirmation is cancelled and a second one is opened, so cancelling is shown
        // to change nothing.
        disconnect.performClick()
        AppRun.idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        AppRun.idle()
        disconnect.performClick()
        AppRun.idle()
        val ask = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(ask.isShowing)
        // Neither opening nor cancelling the confirmation pushed a code.
        codes.assertNoValues()

        // Both the positive click and the wait run inside refusingExit, since the exit can come
        // while the looper runs.
        refusingExit {
            ask.getActionButton(WhichButton.POSITIVE).performClick()
            AppRun.idleUntil { codes.valueCount() > 0 }
        }
        // Exactly one code, 3000, was pushed.
        codes.assertValue(3000)
        assertFalse(ask.isShowing)
        val restart = shadowOf(settings).nextStartedActivity
        // The restart goes to the welcome screen with FLAG_ACTIVITY_CLEAR_TASK, which clears the
        // task, so no earlier screen stays behind it.
        assertEquals(WelcomeActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Built from the restart intent, the welcome screen shows the form, as a start without a
        // saved token does in the first test.
        val form = Robolectric.buildActivity(WelcomeActivity::class.java, restart).setup().get()
        AppRun.idleUntil { form.findViewById<View>(R.id.scroll_container).visibility == View.VISIBLE }
    }

    /** A settings screen that was closed no longer restarts the app on code 3000. */
    @Test
    fun closedSettingsScreenDoesNotRestart() {
        AppRun.server()
        val settings = AppRun.launch(SettingsActivity::class.java)
        // The screen is destroyed before the code is pushed, so any restart would have to come
        // from a subscription that outlived it.
        AppRun.destroy(settings)
        // refusingExit still wraps the push, so an exit would fail the test with an exception
        // instead of ending the JVM.
        refusingExit { settings.eventMessage.pushCode(3000) }
        assertNull(shadowOf(settings).nextStartedActivity)
    }

    /** Types the password into the menu screen's password dialog and presses OK. */
    private fun enterPassword(dialog: MaterialDialog, password: String) {
        // Only fills in and confirms; the caller waits for what follows.
        dialog.getInputField().setText(password)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
    }

    /** SettingsActivity ends the process on code 3000; here the JVM refuses that so the test can look on. */
    @Suppress("DEPRECATION")
    private fun refusingExit(block: () -> Unit) {
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission is allowed, so only exit is refused and the rest of the test
            // runs as it would without a manager.
            override fun checkPermission(perm: Permission) {}
            // Throwing from checkExit stops System.exit before the process ends; the status goes
            // into the message.
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        // The manager is removed in finally, even when the block throws, so later tests in the
        // same JVM run without it.
        try { block() } finally { System.setSecurityManager(null) }
    }
}
