/*
 * Exposes menu items, menus and selection state to the UI as LiveData, fed by Rx streams from the
 * menu-items repository, the settings repository and RxSelectItem. The subscriptions made in init
 * write into private MutableLiveData fields, mostly through postValue from background threads, and
 * every subscription is added to dataCompositeDisposable. The central pipeline combines the
 * selected group, a debounced search query and the items of the selected menu into one filtered
 * list, and as a side effect selects or clears the current item. UI actions feed back into that
 * pipeline: group clicks push to selectedGroupMenu and search submits push to searchSubject.
 */
package ru.wellalix.menu.ui.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.wellalix.menu.data.entities.Menu
import ru.wellalix.menu.data.entities.MenuItem
import ru.wellalix.menu.data.entities.Setting
import ru.wellalix.menu.repository.MenuItemsRepository
import ru.wellalix.menu.repository.RxSelectItem
import ru.wellalix.menu.repository.SettingsRepository
import ru.wellalix.menu.utilities.DEFAULT_CURRENCY
import ru.wellalix.menu.utilities.LoadingState
import ru.wellalix.menu.utilities.base.RxViewModel
import ru.wellalix.menu.utilities.extensions.combineWith
import ru.wellalix.menu.utilities.extensions.default

class ItemsViewModel @Inject constructor(
    private val menuItemsRepository: MenuItemsRepository,
    private val settingsRepository: SettingsRepository,
    private val rxSelectItem: RxSelectItem,
) : RxViewModel() {

    /**
     * Starts with "" so combineLatest can emit before any search is submitted; an empty query
     * means browse mode rather than search.
     */
    private val searchSubject = BehaviorRelay.createDefault("")

    private val _searchQuery: MutableLiveData<String> = MutableLiveData<String>() default ""
    val searchQuery: LiveData<String>  = _searchQuery

    private val _listData: MutableLiveData<List<MenuItem>> = MutableLiveData<List<MenuItem>>() default emptyList()
    val listData: LiveData<List<MenuItem>> = _listData

    private val _displaySettingsBlock: MutableLiveData<HashMap<String,Boolean>> =
        MutableLiveData<HashMap<String,Boolean>>() default hashMapOf()
    /**
     * The lambda replaces a null list or null settings map with an empty one, so observers always
     * receive a non-null pair.
     */
    val dataWithDisplaySetting: LiveData<Pair<List<MenuItem>,HashMap<String,Boolean>>> =
        listData.combineWith(_displaySettingsBlock)
        {
            items, displaySettings ->
            (items ?: emptyList()) to (displaySettings ?: hashMapOf())
        }

    private val _selectedItem = MutableLiveData<MenuItem>()
    val selectedItem: LiveData<MenuItem> = _selectedItem

    private val _isMenuSelected: MutableLiveData<Boolean> = MutableLiveData()
    val isMenuSelected: LiveData<Boolean> = _isMenuSelected

    private val _menusList: MutableLiveData<List<Menu>> = MutableLiveData<List<Menu>>() default emptyList()
    val menusList: LiveData<List<Menu>> = _menusList

    private val _isMenuLoad: MutableLiveData<LoadingState> = MutableLiveData()
    val isMenuLoadState: LiveData<LoadingState> = _isMenuLoad
    /**
     * Derived flag that onButtonMenuSelectClick reads to refuse opening the menu dialog while a
     * load is running.
     */
    val isMenuLoad: LiveData<Boolean> = Transformations.map(_isMenuLoad) { it.isLoading }

    private val _selectedMenuName = MutableLiveData<String>() default ""
    val selectedMenuName: LiveData<String> = _selectedMenuName

    val isShowChoiceMenuDialog = MutableLiveData<Boolean>()

    val currency = settingsRepository.getLiveDataSetting(Setting.KEY_CURRENCY, DEFAULT_CURRENCY)

    init {

        menuItemsRepository.menuItemsForSelectedMenu
            .map { it.isNotEmpty() }
            .subscribeOn(Schedulers.io())
            .subscribe { _isMenuSelected.postValue(it) }
            .addTo(dataCompositeDisposable)

        menuItemsRepository.isLoad()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
               // Assigned with .value instead of postValue because observeOn has already moved
               // delivery to the main thread.
               _isMenuLoad.value = it
            }
            .addTo(dataCompositeDisposable)

        settingsRepository.displaySettingsGroup
            .subscribeOn(Schedulers.io())
            .subscribe { _displaySettingsBlock.postValue(it) }
            .addTo(dataCompositeDisposable)

        // Only publish the menus when their count has changed
        menuItemsRepository.menus
            .filter { menus -> (menusList.value ?: listOf()).size != menus.size }
            .subscribe({
                _menusList.postValue(it)
            },{})
            .addTo(dataCompositeDisposable)

        // While searching, show matching non-group items from all groups; otherwise the children of the selected group
        Flowables.combineLatest(
            rxSelectItem.selectedGroupMenu
                .distinctUntilChanged()
                .toFlowable(BackpressureStrategy.LATEST),
            searchSubject
                .debounce(50L,TimeUnit.MILLISECONDS)
                .toFlowable(BackpressureStrategy.LATEST),
            menuItemsRepository.menuItemsForSelectedMenu
        )
            .onBackpressureLatest()
            .observeOn(Schedulers.computation(),false,1)
            .map {
                // With query "tea", the result is items whose parentId is non-empty, whose name
                // contains "tea" ignoring case, and which are not groups. With query "", the
                // result is the children of the selected group, matched by parentId ==
                // selectedGroup.id. The query travels in the pair so later steps know which mode
                // produced the list.
                val (selectedGroup,searchQuery, items) = it
                searchQuery to if(searchQuery.isNotEmpty()) {
                    items.filter { item ->
                        item.parentId.isNotEmpty()
                            && item.name.contains(searchQuery,true)
                            && !item.isGroup
                    }
                }
                else items.filter { item ->
                    item.parentId == selectedGroup.id
                }
            }
            .doOnNext {
                val (searchQuery,data) = it
                // Auto-selects only when browsing and the first child is a plain item. For
                // example, [Latte, Mocha] selects Latte. Search results, an empty list, or a list
                // that starts with a group all clear the selection.
                if(searchQuery.isEmpty() && data.isNotEmpty() && !data.first().isGroup) {
                    rxSelectItem.selectItem(data.first())
                }
                else {
                    rxSelectItem.clearSelection()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe {
                val (searchQuery,data) = it
                // The list and its query are posted together, so observers see the search text
                // that produced each list.
                _listData.postValue(data)
                _searchQuery.postValue(searchQuery)
            }
            .addTo(dataCompositeDisposable)

        rxSelectItem.itemSelected
            .subscribe {
                _selectedItem.postValue(it)
            }.addTo(dataCompositeDisposable)

        menuItemsRepository.selectedMenu
            .map { it.name }
            .subscribe {
                _selectedMenuName.postValue(it)
            }.addTo(dataCompositeDisposable)
    }

    fun onItemClick(menuItem: MenuItem) {
        // Tapping a group changes selectedGroupMenu, which re-runs the combined filter with the
        // new parent id. Tapping a plain item is reported through clickItem instead.
        if (menuItem.isGroup) {
            rxSelectItem.selectedGroupMenu.accept(menuItem)
        }
        else {
            rxSelectItem.clickItem(menuItem)
        }
    }

    fun onButtonMenuSelectClick() {
        // The == true comparison treats a null (never set) value as false. A second tap while the
        // dialog is showing, or while items are loading, is ignored.
        if(isShowChoiceMenuDialog.value == true || isMenuLoad.value == true) return

        settingsRepository.updateListMenus()
        isShowChoiceMenuDialog.value = true
    }

    fun onSearchQueryTextSubmit(query: String): Boolean {
        searchSubject.accept(query)
        // Returning true tells the search view that the submit was handled.
        return true
    }

    fun changeMenuSelection(menu: Menu) {
        menuItemsRepository.selectMenu(menu,false)
    }

    fun confirmMenuSelection() {
        // Loading happens here rather than in changeMenuSelection, so picking a menu and
        // confirming the choice are separate steps.
        menuItemsRepository.loadMenuItems()
    }

}
