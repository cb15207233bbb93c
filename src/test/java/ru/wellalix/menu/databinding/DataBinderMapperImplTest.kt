/*
 * Inflates three layouts through DataBindingUtil under the app theme, once with default qualifiers
 * and once with the land qualifier, and checks the exact binding class returned each time.
 */
package ru.wellalix.menu.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.wellalix.menu.R

/**
 * The layouts with a landscape variant carry the tag of the variant that was inflated, and the
 * mapper must pick the binding class for that tag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBinderMapperImplTest {

    private fun inflate(layout: Int): ViewDataBinding {
        // The theme wrapper supplies AppTheme so theme attributes in the layouts resolve, since
        // the test's Application carries no theme of its own.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // No parent and no attach: the binding comes back with a detached root, which is enough to
        // check its class.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false)
    }

    @Test
    fun portraitLayoutsGetPortraitBindings() {
        assertEquals(ActivityWelcomeBindingImpl::class.java, inflate(R.layout.activity_welcome).javaClass)
        assertEquals(FragmentInfoBindingImpl::class.java, inflate(R.layout.fragment_info).javaClass)
        assertEquals(FragmentItemsBindingImpl::class.java, inflate(R.layout.fragment_items).javaClass)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeLayoutsGetLandscapeBindings() {
        assertEquals(ActivityWelcomeBindingLandImpl::class.java, inflate(R.layout.activity_welcome).javaClass)
        assertEquals(FragmentInfoBindingLandImpl::class.java, inflate(R.layout.fragment_info).javaClass)
        assertEquals(FragmentItemsBindingLandImpl::class.java, inflate(R.layout.fragment_items).javaClass)
    }
}
