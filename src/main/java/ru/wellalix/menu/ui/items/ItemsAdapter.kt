package ru.wellalix.menu.ui.items

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ru.wellalix.menu.GlideApp
import ru.wellalix.menu.R
import ru.wellalix.menu.data.entities.MenuItem
import ru.wellalix.menu.data.entities.Setting
import ru.wellalix.menu.utilities.FORMAT_PRICE
import ru.wellalix.menu.utilities.extensions.spanText

/**
 * Groups (item type 0) and dishes (item type 1) of the items list. Dishes show the price in the
 * set currency, weight and calories as the display settings say, and a mark when selected; the
 * search query is highlighted in the names.
 */
class ItemsAdapter : BaseMultiItemQuickAdapter<MenuItem, BaseViewHolder>(ArrayList()) {

    private var currency: String = ""
    private var idSelected: String = ""
    private var searchQuery: String = ""
    /**
     * replaceData swaps this map out whole. A missing key counts the same as false.
     */
    private var displaySettings = HashMap<String, Boolean>()

    init {
        addItemType(0, R.layout.item_group)
        addItemType(1, R.layout.item_dish)
    }

    /**
     * Every row, group or dish, gets its name highlighted and an image. The price, weight and
     * calories are bound only for dishes.
     */
    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        holder.getView<TextView>(R.id.tv_name).spanText(item.name, searchQuery)
        if (!item.isGroup) {
            // The flag is true only for the dish whose id equals idSelected. An empty idSelected
            // matches no dish that has an id.
            holder.setGone(R.id.v_selected, idSelected == item.id)
            holder.setText(R.id.tv_price, "${FORMAT_PRICE.format(item.price)} $currency")
            holder.setText(R.id.tv_weight, "${item.weight} гр")
            holder.setGone(R.id.tv_weight, displaySettings[Setting.KEY_WEIGHT_IS_SHOW] == true)
            holder.setText(R.id.tv_calorific_value, "${item.calorificValue} ккал/100гр")
            holder.setGone(R.id.tv_calorific_value, displaySettings[Setting.KEY_CALORIE_IS_SHOW] == true)
        }

        // Falls back to a placeholder drawable when the item has no image
        GlideApp.with(holder.itemView.context)
            .load(item.imageUri() ?: if (item.isGroup) R.drawable.ic_empty_image_group else R.drawable.no_image)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.getView<ImageView>(R.id.iv_item))
    }

    /**
     * Rebinds every row, but only when the currency really changes.
     */
    fun setCurrency(currency: String) {
        if (this.currency != currency) {
            this.currency = currency
            notifyDataSetChanged()
        }
    }

    /**
     * An empty id marks no row.
     */
    fun selectItem(id: String) {
        idSelected = id
        notifyDataSetChanged()
    }

    fun replaceData(items: List<MenuItem>, displaySettings: HashMap<String, Boolean>) {
        this.displaySettings = displaySettings
        // The settings are stored first so that the rows rebuilt by replaceData bind with them.
        replaceData(items)
    }

    fun spanSearchQuery(query: String) {
        searchQuery = query
        // Every row is rebound, since any name may gain or lose a highlight.
        notifyDataSetChanged()
    }
}
