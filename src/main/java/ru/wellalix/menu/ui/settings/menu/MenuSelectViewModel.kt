/*
 * Supplies the menu list and loading state for the menu picker and passes selection and reload
 * requests to MenuItemsRepository. Both streams are subscribed in init and collected in
 * dataCompositeDisposable.
 */
package ru.wellalix.menu.ui.settings.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.wellalix.menu.data.entities.Menu
import ru.wellalix.menu.repository.MenuItemsRepository
import ru.wellalix.menu.utilities.LoadingState
import ru.wellalix.menu.utilities.base.RxViewModel
import ru.wellalix.menu.utilities.extensions.default

class MenuSelectViewModel @Inject constructor(
    private val menuItemsRepository: MenuItemsRepository
) : RxViewModel() {

    private val _menusList = MutableLiveData<List<Menu>>().default(listOf())
    val menusList: LiveData<List<Menu>> = _menusList

    private val _isMenuLoad = MutableLiveData<LoadingState>()
    val isMenuLoad: LiveData<LoadingState> = _isMenuLoad

    init {
        // Observed on the main thread because the value is set with setValue.
        menuItemsRepository.isLoad()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state -> _isMenuLoad.value = state }
            .addTo(dataCompositeDisposable)

        // Drops a list equal to the one already held, so repeated emissions cause no redraw; the
        // error callback does nothing, so the last list stays in place.
        menuItemsRepository.getMenus()
            .filter { newList -> newList != menusList.value }
            .subscribeOn(Schedulers.io())
            .subscribe({ _menusList.postValue(it) }, {})
            .addTo(dataCompositeDisposable)
    }

    fun onClickMenu(menu: Menu) {
        menuItemsRepository.selectMenu(menu)
    }

    fun updateMenu() {
        // A null state, before any emission, counts as not loading, so a reload is allowed.
        if (isMenuLoad.value?.isLoading != true) {
            menuItemsRepository.loadMenuItems()
        }
    }
}
