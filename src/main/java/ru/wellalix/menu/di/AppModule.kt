/*
 * Supplies the app-wide singletons. These are the Room database and its DAOs, an OkHttp client
 * that rewrites each request from stored settings, and the Retrofit service built on that client.
 * It also provides the device id and the shared event and selection objects. The client reads
 * SettingsDao, and the service depends on the client, so the settings stored in the database steer
 * every network call.
 */
package ru.wellalix.menu.di

import android.app.Application
import android.content.Context
import android.provider.Settings.Secure

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.wellalix.menu.App
import ru.wellalix.menu.data.AppDatabase
import ru.wellalix.menu.data.RxEvents
import ru.wellalix.menu.data.dao.MenuItemDao
import ru.wellalix.menu.data.dao.OrderLineDao
import ru.wellalix.menu.data.dao.SettingsDao
import ru.wellalix.menu.data.entities.DeviceId
import ru.wellalix.menu.data.entities.Setting
import ru.wellalix.menu.repository.RxSelectItem
import ru.wellalix.menu.rest.RestartApi
import ru.wellalix.menu.utilities.BASE_URL

@Module
class AppModule {

    /**
     * Context requests receive the same App object, with no separate instance.
     */
    @Provides
    fun context(app: App): Context = app

    /**
     * One database per graph. The DAO providers below are singletons taken from it.
     */
    @Singleton
    @Provides
    fun provideDb(app: Application): AppDatabase = AppDatabase.getInstance(app)

    @Singleton
    @Provides
    fun provideSettingsDao(db: AppDatabase): SettingsDao = db.settingsDao()

    @Singleton
    @Provides
    fun provideMenuItemDao(db: AppDatabase): MenuItemDao = db.menuItemDao()

    @Singleton
    @Provides
    fun provideOrderLineDao(db: AppDatabase): OrderLineDao = db.orderLineDao()

    /**
     * Retrofit's base is BASE_URL; each call is sent to the server address saved in the settings
     * (scheme, host and port) and carries the saved token in the "token" header.
     */
    @Singleton
    @Provides
    fun provideHttpClient(settingsDao: SettingsDao): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            // Read on every request, on OkHttp's calling thread, so a changed address applies to
            // the next call without rebuilding the client. A value that does not parse as a URL
            // yields null, and the request keeps its BASE_URL address.
            val server = settingsDao.getValueSetting(Setting.KEY_ADDRESS_SERVER).orEmpty().toHttpUrlOrNull()
            val url = server?.let {
                // Path and query stay as Retrofit built them. For example, a saved address with
                // port 8080 changes only the scheme, host and port, and keeps the endpoint path.
                request.url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build()
            } ?: request.url
            // header() replaces any token header already on the request. It is set on every
            // request, even when no token is stored.
            chain.proceed(
                request.newBuilder()
                    .url(url)
                    .header("token", settingsDao.getValueSetting(Setting.KEY_TOKEN).orEmpty())
                    .build()
            )
        }
        .build()

    /**
     * Observables from this service subscribe on the io scheduler by default, so callers need not
     * pick a thread for the network call.
     */
    @Singleton
    @Provides
    fun provideRestartService(httpClient: OkHttpClient): RestartApi = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(RestartApi::class.java)

    @Singleton
    @Provides
    fun provideDeviceId(app: Application): DeviceId =
        DeviceId(Secure.getString(app.contentResolver, Secure.ANDROID_ID).orEmpty())

    @Singleton
    @Provides
    fun provideRxEvents(): RxEvents = RxEvents()

    /**
     * A singleton, so every injection point shares the same selection relays.
     */
    @Singleton
    @Provides
    fun provideRxSelectItem(): RxSelectItem = RxSelectItem()
}
