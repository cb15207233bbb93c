/*
 * Holds the state of the item info screen: the selected menu item, its modifiers, its price text
 * in the configured currency and the zoomed image. Selections from rxSelectItem feed two relays,
 * currentMenuItem and modifiers. A combined stream turns them into a modifier-group map for the
 * group adapter, while attachView pushes the item with display settings to the fragment.
 * Subscriptions made in init go to dataCompositeDisposable and those for the view go to disView,
 * which detachView clears.
 */
package ru.wellalix.menu.ui.info

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.wellalix.menu.data.RxEvents
import ru.wellalix.menu.data.entities.GroupModifier
import ru.wellalix.menu.data.entities.MenuItem
import ru.wellalix.menu.data.entities.Modifier
import ru.wellalix.menu.data.entities.Setting
import ru.wellalix.menu.repository.MenuItemsRepository
import ru.wellalix.menu.repository.RxSelectItem
import ru.wellalix.menu.repository.SettingsRepository
import ru.wellalix.menu.utilities.DEFAULT_CURRENCY
import ru.wellalix.menu.utilities.FORMAT_PRICE
import ru.wellalix.menu.utilities.base.RxViewModel
import ru.wellalix.menu.utilities.extensions.combineWith
import ru.wellalix.menu.utilities.extensions.default_

class InfoViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val menuItemsRepository: MenuItemsRepository,
    private val rxSelectItem: RxSelectItem,
    rxEvents: RxEvents
) : RxViewModel() {

    /**
     * Non-null only between attachView and detachView.
     */
    private var viewState: InfoFragment? = null

    /**
     * Behavior relays replay their latest value, so streams subscribed later, as in attachView,
     * get the current item and modifiers at once.
     */
    private val currentMenuItem: BehaviorRelay<MenuItem> = BehaviorRelay.create()
    private val modifiers: BehaviorRelay<List<Modifier>> = BehaviorRelay.create()

    private val _groupsModifiers = MutableLiveData<HashMap<GroupModifier, ArrayList<Modifier>>>()
    val groupsModifiers: LiveData<HashMap<GroupModifier, ArrayList<Modifier>>> = _groupsModifiers

    private val _modifiersList = MutableLiveData<List<Modifier>>()
    val modifiersList: LiveData<List<Modifier>> = _modifiersList

    private val _isZoomImage = MutableLiveData<Uri>().default_(null)
    val isZoomImage: LiveData<Uri> = _isZoomImage // null если не показываем

    private val _menuItem = MutableLiveData<MenuItem>()
    val menuItem: LiveData<MenuItem> = _menuItem

    val currency: LiveData<String> = settingsRepository.getLiveDataSetting(Setting.KEY_CURRENCY, DEFAULT_CURRENCY)

    /**
     * A null item prices as 0.0, and a null currency leaves only the formatted number and a
     * trailing space.
     */
    val price: LiveData<String> = menuItem.combineWith(currency) { item, currency ->
        "${FORMAT_PRICE.format(item?.price ?: 0.0)} ${currency.orEmpty()}"
    }

    init {

        // Each selection first loads its modifiers and pushes them to the relay and LiveData, and
        // only then publishes the item. The modifiers relay therefore already holds the new list
        // when currentMenuItem changes.
        rxSelectItem.itemSelected
            .doOnNext { selectedItem ->
                val listModifiers = menuItemsRepository.getModifiersByProductId(selectedItem.idProduct)
                modifiers.accept(listModifiers)
                _modifiersList.postValue(listModifiers)
            }.subscribeOn(Schedulers.io())
            .subscribe { newItem ->
                _menuItem.postValue(newItem)
                currentMenuItem.accept(newItem)
            }
            .addTo(dataCompositeDisposable)

        rxEvents.progressCode
            .filter { it == 102 }
            .subscribe {
                _isZoomImage.postValue(null)
            }
            .addTo(dataCompositeDisposable)

        val currentMenuItemObservable: Flowable<MenuItem> = currentMenuItem.toFlowable(BackpressureStrategy.LATEST)
        val modifiersObservable: Flowable<List<Modifier>> = modifiers.toFlowable(BackpressureStrategy.LATEST)

        // Emits only once both relays have a value, and passes on only items of type 4 that have
        // at least one modifier.
        Flowables
            .combineLatest(currentMenuItemObservable, modifiersObservable)
            .filter { (item, modifiers) ->
                item.type == 4 && modifiers.isNotEmpty()
            }
            .map { (_, modifiers) -> modifiers }
            .map { modifiers: List<Modifier> ->
                val groups = HashMap<GroupModifier, ArrayList<Modifier>>()
                // Buckets modifiers by their group and leaves out those whose group lookup returns
                // null. For example, A and B in group g1 and C in g2 give {g1: [A, B], g2: [C]}.
                modifiers.forEach { modifier ->
                    menuItemsRepository.getGroupModifierById(modifier.idGroupModifier)?.let { groupModifier ->
                        val listModifiers = groups[groupModifier] ?: arrayListOf()
                        listModifiers.add(modifier)
                        groups[groupModifier] = listModifiers
                    }
                }

                // If no group was found for any modifier, all of them go under a single default
                // GroupModifier.
                if (groups.isEmpty()) {
                    groups[GroupModifier()] = modifiers as ArrayList<Modifier>
                }

                groups
            }
            .subscribeOn(Schedulers.io())
            .subscribe {
                _groupsModifiers.postValue(it)
            }
            .addTo(dataCompositeDisposable)
    }

    fun attachView(view: InfoFragment) {
        viewState = view
        val displaySettingsGroup = settingsRepository.displaySettingsGroup
            .toFlowable(BackpressureStrategy.LATEST)

        val currentMenuItemObservable: Flowable<MenuItem> = currentMenuItem.toFlowable(BackpressureStrategy.LATEST)

        Flowables.combineLatest(displaySettingsGroup, currentMenuItemObservable)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (settings, item) ->
                viewState?.showData(item, settings)
            }
            .addTo(disView)
    }

    /**
     * Only view subscriptions stop; the streams started in init keep running.
     */
    fun detachView() {
        viewState = null
        disView.clear()
    }

    fun onBackStack() {
        rxSelectItem.clearSelection()
    }

    /**
     * Calling without an argument clears the zoom; setValue means this must run on the main
     * thread.
     */
    fun zoomImage(uriImage: Uri? = null) {
        _isZoomImage.value = uriImage
    }

}
