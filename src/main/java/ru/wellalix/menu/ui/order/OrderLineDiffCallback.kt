/*
 * ListAdapter's diffing treats two order lines as the same row when their ids match, and rebinds
 * that row when the objects are not equal.
 */
package ru.wellalix.menu.ui.order

import androidx.recyclerview.widget.DiffUtil
import ru.wellalix.menu.data.entities.OrderLine

class OrderLineDiffCallback : DiffUtil.ItemCallback<OrderLine>() {
    override fun areItemsTheSame(oldItem: OrderLine, newItem: OrderLine): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: OrderLine, newItem: OrderLine): Boolean {
        return oldItem == newItem
    }
}
