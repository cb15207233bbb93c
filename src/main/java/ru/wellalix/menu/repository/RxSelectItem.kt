package ru.wellalix.menu.repository

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import ru.wellalix.menu.data.entities.MenuItem

/**
 * The app-wide selection: the open group of the menu and the selected dish, which is selected
 * either on its own (the first dish of a group) or by a tap.
 */
class RxSelectItem {

    val selectedGroupMenu: BehaviorRelay<MenuItem> = BehaviorRelay.create()

    val itemSelected: BehaviorRelay<MenuItem> = BehaviorRelay.create()

    private val selected = BehaviorRelay.createDefault(false)
    private val selectedByClick = BehaviorRelay.createDefault(false)

    fun selectItem(item: MenuItem) {
        // The click flag is cleared before the new item is pushed, so a subscriber combining the
        // two never sees the new item with a stale true flag.
        selectedByClick.accept(false)
        itemSelected.accept(item)
        selected.accept(true)
    }

    fun clickItem(item: MenuItem) {
        itemSelected.accept(item)
        selected.accept(true)
        selectedByClick.accept(true)
    }

    /**
     * itemSelected keeps its last item; only the two flags are reset.
     */
    fun clearSelection() {
        selectedByClick.accept(false)
        selected.accept(false)
    }

    /**
     * LATEST keeps only the newest flag for a subscriber that falls behind.
     */
    fun isSelect(): Flowable<Boolean> = selected.toFlowable(BackpressureStrategy.LATEST)

    fun isSelectByClick(): Flowable<Boolean> = selectedByClick.toFlowable(BackpressureStrategy.LATEST)
}
