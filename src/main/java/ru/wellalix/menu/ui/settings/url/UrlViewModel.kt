/*
 * Holds the state of the server-address screen: the address to display, read once from
 * SettingsRepository at creation, and a flag telling the view whether the disconnect confirmation
 * is open. disconnectServer only resets stored settings; serverAddress is not refreshed afterward.
 */
package ru.wellalix.menu.ui.settings.url

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.wellalix.menu.repository.SettingsRepository
import ru.wellalix.menu.utilities.base.RxViewModel

class UrlViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository
) : RxViewModel() {

    private val _isShowDisconnectServerDialog = MutableLiveData<Boolean>()
    val isShowDisconnectServerDialog: LiveData<Boolean>
        get() = _isShowDisconnectServerDialog

    private val _serverAddress = MutableLiveData<String>()
    val serverAddress: LiveData<String>
        get() = _serverAddress

    init {
        val address = settingsRepository.getServerAddress()
        // The built-in default server is shown as a sample address instead
        _serverAddress.postValue(if (address == "http://demo-server.example:88") "http://sample.ru" else address)
    }

    fun disconnectServer() {
        settingsRepository.resetSettings()
    }

    /**
     * Adds a no-argument overload for Java callers, which passes true.
     */
    @JvmOverloads
    fun showDisconnectDialog(isShow: Boolean = true) {
        // Writes only on a change: the flag starts null, so true is set; a second true is skipped,
        // which keeps observers from opening a duplicate dialog.
        if (isShowDisconnectServerDialog.value != isShow) {
            _isShowDisconnectServerDialog.value = isShow
        }
    }
}
