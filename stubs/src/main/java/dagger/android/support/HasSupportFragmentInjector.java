/*
 * Stand-in for dagger-android-support 2.23.2's HasSupportFragmentInjector, which is built for the
 * pre-AndroidX support library: here the injector takes androidx Fragments.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {

    /** Returns the injector for the fragments hosted by this object. */
    AndroidInjector<Fragment> supportFragmentInjector();
}
