/*
 * Displays order lines in a RecyclerView. ListAdapter diffs each submitted list with
 * OrderLineDiffCallback, and every row is bound through its generated item binding, which receives
 * both the line and a one-based row number.
 */
package ru.wellalix.menu.ui.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.wellalix.menu.data.entities.OrderLine
import ru.wellalix.menu.databinding.ItemOrderLineBinding

class OrderLinesAdapter :
        ListAdapter<OrderLine, OrderLinesAdapter.ViewHolder>(
                OrderLineDiffCallback()
        ) {

    class ViewHolder(private val binding: ItemOrderLineBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(line: OrderLine) {
            binding.orderLine = line
            // Rows are numbered from one: the holder at adapter position 0 shows 1, and at
            // position 2 shows 3.
            binding.position = adapterPosition + 1
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        // The bound line is also stored as the row view's tag, so code holding only the view can
        // read its item.
        holder.itemView.tag = item
    }

    // Numbers follow positions, so every row is rebound when lines are added or removed.
    override fun onCurrentListChanged(previousList: MutableList<OrderLine>, currentList: MutableList<OrderLine>) {
        // After the second of three lines is removed, the old third row sits at position 1 and
        // must show 2 instead of 3.
        notifyItemRangeChanged(0, currentList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(ItemOrderLineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        ))
    }
}
