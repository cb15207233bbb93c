/*
 * Keeps the main menu screen's state across activity re-creation, fed by repository and relay
 * streams. Subscriptions made in init go to dataCompositeDisposable and last as long as the view
 * model. Those made in attachView go to disView, which onDestroyActivity clears after dropping the
 * view reference, so each attachView should be paired with onDestroyActivity. Top-level groups
 * flow into listData, and the first one becomes itemSelected, which is forwarded to
 * rxSelectItem.selectedGroupMenu; that relay drives the title, the nested-group flag and back
 * navigation.
 */
package ru.wellalix.menu.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import ru.wellalix.menu.data.RxEvents
import ru.wellalix.menu.data.entities.EventContent
import ru.wellalix.menu.data.entities.MenuItem
import ru.wellalix.menu.repository.MenuItemsRepository
import ru.wellalix.menu.repository.OrderRepository
import ru.wellalix.menu.repository.RxSelectItem
import ru.wellalix.menu.repository.SettingsRepository
import ru.wellalix.menu.utilities.LoadingState
import ru.wellalix.menu.utilities.base.RxViewModel
import ru.wellalix.menu.utilities.extensions.combineWith
import ru.wellalix.menu.utilities.extensions.default

/**
 * PersistentViewModel is a view model that will remain in memory when screen
 * rotation occurs
 */
class PersistentViewModel @Inject constructor(
    private val menuItemsRepository: MenuItemsRepository,
    private val settingsRepository: SettingsRepository,
    private val orderRepository: OrderRepository,
    private val rxSelectItem: RxSelectItem,
    private val rxEvents: RxEvents
) : RxViewModel() {

    /**
     * Set only through setPassword; signIn sends whatever value was stored last.
     */
    var password: String = ""
        private set
    /**
     * BehaviorRelay replays its latest list, so an activity attached after loading still receives
     * the menu at once.
     */
    private val listData: BehaviorRelay<List<MenuItem>> = BehaviorRelay.create()
    /**
     * Also replays the last selection to a newly attached view; it is fed both by the first loaded
     * group and by onMenuItemClick.
     */
    private val itemSelected: BehaviorRelay<MenuItem> = BehaviorRelay.create()
    /**
     * Non-null only between attachView and onDestroyActivity; subscribers use safe calls, so
     * emissions after detaching are dropped.
     */
    private var viewState: PersistentActivity? = null

    private val _isWaiterButtonsShow: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    val isWaiterButtonsShow: LiveData<Boolean> = _isWaiterButtonsShow

    private val _isPanelOpened: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    private val _isNestedGroupOpened: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    /**
     * Nulls become false; for example, an open panel with no nested group yields (true, false).
     */
    val settingsItemsToolbar: LiveData<Pair<Boolean, Boolean>> = _isPanelOpened.combineWith(_isNestedGroupOpened) { isPanelOpened, isNestedGroupOpened ->
        Pair(isPanelOpened ?: false, isNestedGroupOpened ?: false)
    }

    private val _signInState: MutableLiveData<EventContent<Int>> = MutableLiveData()
    val signInState: LiveData<EventContent<Int>> = _signInState

    /**
     * These LiveData objects come straight from orderRepository, and callWaiter reads their
     * isLoading flag to refuse duplicate requests.
     */
    val isCallWaiter: LiveData<LoadingState> = orderRepository.isCallWaiter()
    val isCallCheck: LiveData<LoadingState> = orderRepository.isCallCheck()

    private val _selectedTable: MutableLiveData<Pair<String, String>> = MutableLiveData<Pair<String, String>>().default(Pair("", ""))
    /**
     * The pair holds (first name, second name) from selectedTable; ("T1", "Hall") gives "Hall -
     * T1", two empty names give "", and one empty name still yields the separator, e.g. " - T1".
     */
    val selectedTableName: LiveData<String> = Transformations.map(_selectedTable) { names ->
        if (names.second.isEmpty() && names.first.isEmpty()) "" else "${names.second} - ${names.first}"
    }

    private val _isShowEnterPassDialog = MutableLiveData<Boolean>()
    val isShowEnterPassDialog: LiveData<Boolean> = _isShowEnterPassDialog

    /**
     * Set by signIn and cleared only when progressCode emits one of the filtered completion codes,
     * so repeated taps while a sign-in is pending are ignored.
     */
    private var isBlockSignIn = false

    /**
     * An empty group list is still pushed to listData so the view is updated, but only a non-empty
     * one selects its first item. Background emissions use postValue, while the nested-group flag
     * is switched to the main thread first because it assigns value directly.
     */
    init {

        // Подписка на загрузку данных после загрузки сохраненного меню
        menuItemsRepository
            .getMenuItemsForSelectedMenu()
            .map { listMenuItem -> listMenuItem.filter { it.parentId.isEmpty() && it.isGroup } }
            .doOnNext { listData.accept(it) }
            .filter { it.isNotEmpty() }
            .subscribe {
                // Ставим фокус на первой закладке
                itemSelected.accept(it.first())
            }
            .addTo(dataCompositeDisposable)

        // Подписка на нажатие вкладок или назад
        itemSelected.subscribe { rxSelectItem.selectedGroupMenu.accept(it) }.addTo(dataCompositeDisposable)
        // Видимость кнопок вызова и заказа
        Flowables
            .combineLatest(settingsRepository.selectedTable, settingsRepository.currentWaiter) { table, user ->
                table.first.id.isNotEmpty() && user.name.isNotEmpty()
            }
            .subscribe { _isWaiterButtonsShow.postValue(it) }
            .addTo(dataCompositeDisposable)
        // Вход завершён. Успешный или неуспешный
        rxEvents.progressCode
            .filter { it == 100 || it == 6 || it == -101 }
            .doOnNext { isBlockSignIn = false }
            .subscribe { _signInState.postValue(EventContent(it)) }
            .addTo(dataCompositeDisposable)

        //Установка текущего стола
        settingsRepository.selectedTable
            .subscribe { _selectedTable.postValue(Pair(it.first.name, it.second.name)) }
            .addTo(dataCompositeDisposable)

        // Если это вложенная группа
        rxSelectItem.selectedGroupMenu
            .map { it.parentId.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _isNestedGroupOpened.value = it }
            .addTo(dataCompositeDisposable)
    }

    /**
     * Calling without an argument resets the stored password to empty.
     */
    fun setPassword(password: String = "") {
        this.password = password
    }

    /**
     * Because listData, itemSelected and selectedGroupMenu are replayed, the new view immediately
     * shows the current list, highlight and title.
     */
    fun attachView(persistentActivity: PersistentActivity) {
        viewState = persistentActivity

        // Подписка на загрузку данных после загрузки сохраненного меню
        listData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState?.showData(it) }
            .addTo(disView)

        // Отображаем выбор пункта
        itemSelected
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState?.selectItem(it.id) }
            .addTo(disView)

        // Подписка на нажатие вкладок или назад
        rxSelectItem
            .selectedGroupMenu
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState?.showTitle(it.name) }
            .addTo(disView)

        // Отображаем фрагмент информации
        Flowables.combineLatest(rxSelectItem.isSelect(), rxSelectItem.isSelectByClick())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (isSelect, isSelectByClick) ->
                viewState?.showFragmentInfo(isSelect, isSelectByClick)
            }
            .addTo(disView)
    }

    /**
     * Only view subscriptions are cleared; the init streams keep running so state survives until
     * the next attachView.
     */
    fun onDestroyActivity() {
        viewState = null
        disView.clear()
    }

    /**
     * The item reaches selectedGroupMenu through the init subscription and is highlighted in the
     * view through the attachView subscription.
     */
    fun onMenuItemClick(item: MenuItem) {
        itemSelected.accept(item)
    }

    /**
     * Returns false at a top-level group (null or empty parentId) or when the parent is not found,
     * letting the caller handle back itself. Otherwise it moves selectedGroupMenu to the parent
     * directly, bypassing itemSelected, and returns true.
     */
    fun onBackStack(): Boolean {
        if (rxSelectItem.selectedGroupMenu.value?.parentId.isNullOrEmpty()) return false
        rxSelectItem.selectedGroupMenu
            .accept(menuItemsRepository.getMenuItemById(rxSelectItem.selectedGroupMenu.value!!.parentId) ?: return false)
        return true
    }

    fun signIn() {
        if (isBlockSignIn) return
        settingsRepository.signIn(password)
        isBlockSignIn = true
    }

    /**
     * Checks the loading state of the matching request only; a pending waiter call does not block
     * a check request.
     */
    fun callWaiter(isCheckRequest: Boolean = false): Boolean {
        if ((if (isCheckRequest) isCallCheck else isCallWaiter).value?.isLoading == true) return false
        orderRepository.callWaiter(isCheckRequest)
        return true
    }

    fun cancelZoom() {
        rxEvents.pushCode(102)
    }

    fun closeDetail() {
        rxSelectItem.clearSelection()
    }

    fun onPanelOpen(isPanelOpen: Boolean) {
        _isPanelOpened.value = isPanelOpen
    }

    /**
     * In demo mode, sign-in is triggered directly and isShow is ignored. Hiding always emits
     * false, while showing emits true only if it is not already true, so observers are not
     * notified twice.
     */
    fun showEnterPassDialog(isShow: Boolean) {
        if(settingsRepository.isDemo()) {
            // Показываем что вошли
            settingsRepository.signIn("777")
            return
        }
        if(!isShow)  _isShowEnterPassDialog.value = isShow
        else if(isShowEnterPassDialog.value != true) _isShowEnterPassDialog.value = true
    }
}
