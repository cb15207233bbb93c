/*
 * Binds menu items into sub-menu rows that show a circular image loaded with Glide and one
 * selection view, with no title. One stored id, replaced by setItemSelected before every row is
 * rebound, drives the selection view.
 */
package ru.wellalix.menu.ui.main

import android.widget.ImageView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ru.wellalix.menu.GlideApp
import ru.wellalix.menu.R
import ru.wellalix.menu.data.entities.MenuItem

class MainSubAdapter :
    BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.item_main_menu_sub, ArrayList()) {

    private var idSelected: String = ""

    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        val view = holder.itemView.findViewById<ImageView>(R.id.iv_item)

        // Visibility depends only on whether this item's id equals idSelected, so it updates only
        // when convert runs again.
        holder.setGone(R.id.v_selected, idSelected == item.id)

        // Falls back to a placeholder drawable when the item has no image
        GlideApp.with(holder.itemView.context)
            .load(if (item.imageUri() == null) R.drawable.ic_empty_image_group else item.imageUri())
            .circleCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(view)
    }

    fun setItemSelected(id: String) {
        idSelected = id
        notifyDataSetChanged()
    }
}
