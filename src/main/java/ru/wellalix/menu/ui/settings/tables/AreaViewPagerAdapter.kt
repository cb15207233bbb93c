/*
 * Pages through the areas, and each page shows that area's tables in a grid. replaceData stores
 * the area-to-tables map and then binds one page for each key. Each bind creates a new
 * TableAdapter and gives it the selected table id and the table click listener. The grid has 4
 * columns in landscape and 3 otherwise.
 */
package ru.wellalix.menu.ui.settings.tables

import android.content.Context
import android.content.res.Configuration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ru.wellalix.menu.R
import ru.wellalix.menu.data.entities.Area
import ru.wellalix.menu.data.entities.Table

class AreaViewPagerAdapter : BaseQuickAdapter<Area, BaseViewHolder>(R.layout.item_area, ArrayList()) {

    /**
     * Passed on to the inner adapter of every page as it is bound.
     */
    private var mOnTableClickListener: OnItemClickListener? = null
    /**
     * Replaced on every convert, so it refers only to the most recently bound page's grid.
     */
    private var tableAdapter: TableAdapter? = null
    private val mapTables = HashMap<Area, List<Table>>()
    /**
     * The id of the selected table, or empty when none is selected; only new inner adapters pick
     * it up.
     */
    private var idTable = ""

    override fun convert(holder: BaseViewHolder, item: Area) {
        tableAdapter = TableAdapter().apply {
            initSelectedTable(idTable)
        }
        val listTable = holder.getView<RecyclerView>(R.id.rv_area)
        listTable.layoutManager = GridLayoutManager(holder.itemView.context, if (isLandscape(holder.itemView.context)) 4 else 3)
        listTable.adapter = tableAdapter
        // An area with no entry in the map leaves its grid empty.
        val tables = mapTables.get(item)
        if (tables != null) {
            tableAdapter?.replaceData(tables)
        }
        mOnTableClickListener?.let {
            tableAdapter?.setOnTableClickListener(it)
        }
    }

    /**
     * The map is copied before the pages are rebound, because convert looks up each page's tables
     * in mapTables.
     */
    fun replaceData(tablesMap: HashMap<Area, List<Table>>) {
        mapTables.clear()
        mapTables.putAll(tablesMap)
        // Pages follow the HashMap's key order, which the map does not define.
        replaceData(tablesMap.keys)
    }

    fun setOnTableClickListener(listener: OnItemClickListener) {
        mOnTableClickListener = listener
    }

    /**
     * Rebinding all pages makes each one get a new TableAdapter that carries the new selection.
     */
    fun initSelectedTable(table: Table) {
        idTable = table.id
        notifyDataSetChanged()
    }

    private fun isLandscape(context: Context): Boolean {
        return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
