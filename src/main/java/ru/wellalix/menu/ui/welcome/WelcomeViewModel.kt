/*
 * Holds the welcome screen's state: whether setup is needed, the server address, the address error
 * and the password. When created, it loads the stored address and posts a (setup needed, first
 * check) pair for each token result. An edited address is checked and saved at once, but its error
 * is shown only after signIn finds one. A clean address lets signIn hand the password to the
 * repository.
 */
package ru.wellalix.menu.ui.welcome

import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.wellalix.menu.data.RxEvents
import ru.wellalix.menu.data.entities.EventContent
import ru.wellalix.menu.repository.SettingsRepository
import ru.wellalix.menu.utilities.base.RxViewModel
import ru.wellalix.menu.utilities.extensions.combineWith
import ru.wellalix.menu.utilities.extensions.default

class WelcomeViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    rxEvents: RxEvents
    ) : RxViewModel() {

    private val _isNeedInitSettings: MutableLiveData<EventContent<Pair<Boolean, Boolean>>> = MutableLiveData()
    val isNeedInitSettings: LiveData<EventContent<Pair<Boolean, Boolean>>> = _isNeedInitSettings

    private val _textErrorURL: MutableLiveData<String> = MutableLiveData()
    private val _isShowErrorURL: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Passes the raw error only while _isShowErrorURL is true and otherwise passes an empty
     * string, so the error stays hidden while typing.
     */
    val textErrorURL: LiveData<String> = _textErrorURL.combineWith(_isShowErrorURL) { text, isShow ->
        if (isShow == true) text ?: "" else ""
    }

    private val _serverAddress: MutableLiveData<String> = MutableLiveData()
    val serverAddress: LiveData<String> = _serverAddress

    private val password: MutableLiveData<String> = MutableLiveData<String>().default("")

    init {
        val serverAddr = settingsRepository.getServerAddress()

        _serverAddress.postValue(
            if (serverAddr == "http://menu-server.example:88")
                "http://"
            else
                serverAddr
        )

        settingsRepository.isTokenExist()
            .doOnNext {
                // This is true only while the LiveData holds no value yet, so the activity keeps
                // the logo up longer on the first result.
                val isFirst = isNeedInitSettings.value == null
                _isNeedInitSettings.postValue(EventContent(Pair(!it, isFirst)))
            }
            .subscribeOn(Schedulers.io())
            .subscribe {}
            .addTo(dataCompositeDisposable)
    }

    fun signIn() {
        // Reads the raw error; if no address has been checked yet the value is null and the tap
        // does nothing.
        _textErrorURL.value?.let { urlError ->
            if (urlError.isEmpty())
                password.value?.let {
                    settingsRepository.signIn(it)
                }
            else
                _isShowErrorURL.postValue(true)
        }
    }

    fun signInDemo() {
        settingsRepository.runDemo()
    }

    fun setServerAddress(url: String) {
        _isShowErrorURL.postValue(false)
        if (Patterns.WEB_URL.matcher(url).matches() && (url.contains("http://") || url.contains("https://"))) {
            _textErrorURL.postValue("")
            settingsRepository.saveServerAddress(url)
        } else {
            _textErrorURL.postValue("Неправильный URL")
        }
    }

    fun setPassword(text: String) {
        password.postValue(text)
    }
}
