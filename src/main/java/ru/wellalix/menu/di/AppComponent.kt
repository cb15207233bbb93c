/*
 * Declares the singleton Dagger graph built from the Android injection, app and activity modules.
 * The builder binds the Application as an instance, and inject(App) fills the App's fields.
 */
package ru.wellalix.menu.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

import ru.wellalix.menu.App

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        MainActivityModule::class]
)
interface AppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(app: App)
}
