/*
 * Application class that passes itself to AppInjector.init on creation and serves the injected
 * DispatchingAndroidInjector, which must be filled before any Activity asks for it.
 */
package ru.wellalix.menu

import android.app.Activity
import android.app.Application

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import javax.inject.Inject

import ru.wellalix.menu.di.AppInjector

class App : Application(), HasActivityInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()
        AppInjector.init(this)
    }

    override fun activityInjector() = dispatchingAndroidInjector
}
