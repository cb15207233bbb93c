/*
 * Checks that the toObservable extensions on ObservableField and LiveData release what they
 * register when the subscription is disposed.
 */
package ru.wellalix.menu.utilities.extensions

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ObservableTest {

    /** Disposing a subscription lets go of the field's callback and the LiveData's observer. */
    @Test
    fun disposeRemovesTheCallbacks() {
        var removed = 0
        // Counts removeOnPropertyChangedCallback calls, so the test can see the callback was
        // removed exactly once.
        val field = object : ObservableField<String>("a") {
            override fun removeOnPropertyChangedCallback(callback: androidx.databinding.Observable.OnPropertyChangedCallback) {
                removed++
                super.removeOnPropertyChangedCallback(callback)
            }
        }
        val fieldValues = field.toObservable().test()
        field.set("b")
        fieldValues.dispose()
        // The field's current value is sent on subscribe, then the value of each set.
        fieldValues.assertValues("a", "b")
        assertEquals(1, removed)

        val live = MutableLiveData<String>()
        val liveValues = live.toObservable().test()
        live.value = "c"
        liveValues.dispose()
        // An empty MutableLiveData sends nothing until a value is set, so only "c" arrives.
        liveValues.assertValues("c")
        assertFalse(live.hasObservers())
    }
}
