/*
 * Shows the tables of one area as draggable cells with a number, a name, a busy marker and a
 * selection stripe. Taps come to this adapter's own onItemClick. It first passes the tap to the
 * outside listener and then toggles the selected table. The selection is this adapter's idTable,
 * so each adapter instance has its own selection.
 */
package ru.wellalix.menu.ui.settings.tables

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ru.wellalix.menu.R
import ru.wellalix.menu.data.entities.Table

class TableAdapter : BaseItemDraggableAdapter<Table, BaseViewHolder>(R.layout.item_table, ArrayList()),
        BaseQuickAdapter.OnItemClickListener {

    private var mOnTableClickListener: BaseQuickAdapter.OnItemClickListener? = null
    /**
     * An empty string means no table is selected.
     */
    private var idTable = ""

    init {
        // The adapter registers itself so it can track the selection before passing taps on
        // through mOnTableClickListener.
        onItemClickListener = this
    }

    override fun convert(helper: BaseViewHolder, item: Table) {
        helper.setText(R.id.tv_number, item.num.toString())
        helper.setText(R.id.tv_table, item.name)
        helper.setGone(R.id.is_busy, item.isBusy())
        val selectedColor = ContextCompat.getColor(helper.itemView.context, R.color.accent)
        // A table gets the accent colour only when a selection exists and its id matches; all
        // others use the primary colour.
        val color = if (idTable.isNotEmpty() && idTable == item.id)
            selectedColor
        else ContextCompat.getColor(helper.itemView.context, R.color.primary)
        helper.setBackgroundColor(R.id.view_is_selected, color)
        // Busy tables get a white number and free tables a black one.
        val numberTextColor = if (item.isBusy()) ContextCompat.getColor(helper.itemView.context, R.color.md_white_1000)
        else ContextCompat.getColor(helper.itemView.context, R.color.md_black_1000)
        helper.setTextColor(R.id.tv_number, numberTextColor)
    }

    private fun chooseTable(table: Table) {
        // Tapping a table twice toggles it: if "A" is selected, tapping "A" clears it, and tapping
        // "B" selects "B".
        idTable = if (table.id != idTable) table.id else ""
        notifyDataSetChanged()
    }

    /**
     * No refresh is done here; the caller sets this before data is bound.
     */
    fun initSelectedTable(tableId: String) {
        idTable = tableId
    }

    fun setOnTableClickListener(listener: BaseQuickAdapter.OnItemClickListener) {
        mOnTableClickListener = listener
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The outside listener is called before the selection changes.
        mOnTableClickListener?.onItemClick(adapter, view, position)
        chooseTable(mData[position])
    }
}
