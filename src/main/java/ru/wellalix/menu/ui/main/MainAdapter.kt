/*
 * Binds menu items into list rows that show the item's name, a circular image loaded with Glide
 * and two selection views. One stored id controls those selection views for every row.
 * setItemSelected replaces that id and rebinds the whole list.
 */
package ru.wellalix.menu.ui.main

import android.widget.ImageView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ru.wellalix.menu.GlideApp
import ru.wellalix.menu.R
import ru.wellalix.menu.data.entities.MenuItem

class MainAdapter :
    BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.item_main_menu, ArrayList()) {

    /**
     * Compared against each bound item's id in convert and changed only through setItemSelected.
     */
    private var idSelected: String = ""

    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        holder.setText(R.id.tv_title, item.name)
        holder.setGone(R.id.v_selected, idSelected == item.id)
        holder.setGone(R.id.v_selected_border, idSelected == item.id)

        val view = holder.itemView.findViewById<ImageView>(R.id.iv_item)

        // Falls back to a placeholder drawable when the item has no image
        GlideApp.with(holder.itemView.context)
            .load(if (item.imageUri() == null) R.drawable.ic_empty_image_group else item.imageUri())
            .circleCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(view)
    }

    /**
     * Rebinds every row, because the row that held the old id must also change and no positions
     * are tracked.
     */
    fun setItemSelected(id: String) {
        idSelected = id
        notifyDataSetChanged()
    }
}
