/*
 * Holds the settings screen's state as LiveData: the current waiter, a label for the selected
 * table, the selected menu name and the id of the detail pane on show. The init block subscribes
 * to repository streams and posts each value into a private MutableLiveData, so values may arrive
 * from any thread. Those subscriptions go into dataCompositeDisposable from RxViewModel. The
 * detail pane id does not come from a repository; only onChangedDetailFragment sets it.
 */
package ru.wellalix.menu.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import io.reactivex.rxkotlin.addTo
import ru.wellalix.menu.data.entities.User
import ru.wellalix.menu.repository.MenuItemsRepository
import ru.wellalix.menu.repository.SettingsRepository
import ru.wellalix.menu.utilities.base.RxViewModel
import ru.wellalix.menu.utilities.extensions.default
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val menuItemsRepository: MenuItemsRepository
) : RxViewModel() {

    private val _waiter = MutableLiveData<User>().default(User())
    val waiter: LiveData<User> = _waiter

    // first = table name, second = area name
    private val _selectedTable = MutableLiveData<Pair<String, String>>().default(Pair("", ""))
    /**
     * Only a pair with both parts empty gives the placeholder text; otherwise the label is area
     * then table, e.g. ("5", "Hall") becomes "Hall - 5", and one empty part still gives the dashed
     * form.
     */
    val selectedTableName: LiveData<String> = Transformations.map(_selectedTable) {
        if (it.second.isEmpty() && it.first.isEmpty()) {
            "Не выбран"
        } else {
            "${it.second} - ${it.first}"
        }
    }

    private val _selectedMenuName = MutableLiveData<String>().default("")
    val selectedMenuName: LiveData<String> = _selectedMenuName

    init {
        settingsRepository.selectedTable
            .subscribe {
                // Only the table and area names are kept; postValue lets the stream emit off the
                // main thread.
                _selectedTable.postValue(Pair(it.first.name, it.second.name))
            }.addTo(dataCompositeDisposable)

        settingsRepository.currentWaiter
            .subscribe { user ->
                _waiter.postValue(user)
            }.addTo(dataCompositeDisposable)

        menuItemsRepository.selectedMenu
            .map { it.name }
            .subscribe { name ->
                _selectedMenuName.postValue(name)
            }.addTo(dataCompositeDisposable)
    }

    private val _detailFragmentId = MutableLiveData<Int>()
    val detailFragmentId: LiveData<Int> = _detailFragmentId

    fun onChangedDetailFragment(id: Int) {
        // Uses setValue rather than postValue, so callers must be on the main thread.
        _detailFragmentId.value = id
    }

}
