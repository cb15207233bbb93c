package ru.wellalix.menu.utilities

import android.widget.Toast

import org.robolectric.RuntimeEnvironment

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToastTest {

    @Test
    fun showToastShowsTheMessageForTheGivenTime() {
        showToast(RuntimeEnvironment.getApplication(), "Сообщение отправлено", Toast.LENGTH_LONG)

        assertEquals("Сообщение отправлено", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }
}
