/*
 * Binds each modifier of a group into a row with its name and an image.
 */
package ru.wellalix.menu.ui.info

import android.widget.ImageView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ru.wellalix.menu.GlideApp
import ru.wellalix.menu.R
import ru.wellalix.menu.data.entities.Modifier

class ModifierBusinessLunchAdapter :
    BaseQuickAdapter<Modifier, BaseViewHolder>(R.layout.item_modifier_business_lunch, mutableListOf()) {
    override fun convert(holder: BaseViewHolder, item: Modifier) {
        holder.setText(R.id.tv_name, item.name)

        // Every row loads the same no_image drawable, center-cropped with a cross-fade, rather
        // than a picture from the modifier.
        GlideApp
            .with(holder.itemView.context)
            .load(R.drawable.no_image)
            .optionalCenterCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_item_icon))
    }
}
