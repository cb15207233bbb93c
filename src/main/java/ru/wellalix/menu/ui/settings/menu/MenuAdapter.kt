/*
 * Shows menus in a list with a radio button per row and keeps one row checked. replaceData records
 * which row is selected. changeSelection then uses that record to uncheck the old row and check
 * the clicked one. The selected flag lives on the Menu objects themselves, so the adapter changes
 * the items it is given.
 */
package ru.wellalix.menu.ui.settings.menu

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.wellalix.menu.R
import ru.wellalix.menu.data.entities.Menu

class MenuAdapter
    : BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.item_menu, ArrayList()) {

    // Index and item of the checked row; null until replaceData finds a selected item.
    var previousSelected: Pair<Int, Menu>? = null
    private val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    override fun convert(helper: BaseViewHolder, item: Menu) {
        helper.setText(R.id.tv_menu_name, item.name)
        // A zero timestamp means no update time is shown; only non-zero values are formatted.
        helper.setGone(R.id.tv_menu_update_time, item.timeStamp != 0L)
        if (item.timeStamp != 0L) {
            // timeStamp is in seconds
            helper.setText(
                R.id.tv_menu_update_time, "Обновлено " +
                        dateFormat.format(Date(item.timeStamp * 1000))
            )
        }
        helper.setChecked(R.id.radio_button, item.isSelected)
    }

    override fun replaceData(data: Collection<Menu>) {
        val newList = data.toList()
        // If several items are selected, the last one wins; a list with none selected forgets
        // the previous selection.
        previousSelected = null
        for (i in newList.indices) {
            if (newList[i].isSelected) {
                previousSelected = Pair(i, newList[i])
            }
        }

        super.replaceData(data)
    }

    // With no recorded selection the whole block is skipped, so a click checks nothing until a
    // list with a selected item arrives.
    fun changeSelection(position: Int, item: Menu) {
        if (previousSelected != null) {

            val previousPosition = previousSelected!!.first
            val previousItem = previousSelected!!.second

            previousItem.isSelected = false
            item.isSelected = true

            // Both changed rows are redrawn so the old radio button clears and the new one fills.
            setData(position, item)
            setData(previousPosition, previousItem)

            previousSelected = Pair(position, item)
        }
    }
}
