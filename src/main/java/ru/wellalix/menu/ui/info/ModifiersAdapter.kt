/*
 * Lists modifiers with their name and a price surcharge followed by a currency set through
 * setCurrency.
 */
package ru.wellalix.menu.ui.info

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ru.wellalix.menu.R
import ru.wellalix.menu.data.entities.Modifier
import ru.wellalix.menu.utilities.FORMAT_PRICE

class ModifiersAdapter : BaseQuickAdapter<Modifier, BaseViewHolder>(R.layout.item_modifier, mutableListOf()) {

    private var currency: String = ""

    override fun convert(holder: BaseViewHolder, item: Modifier) {
        holder.setText(R.id.tv_name, item.name)
        // Until setCurrency is called the currency is empty, so the text ends in a trailing space.
        holder.setText(R.id.tv_price, "+ ${FORMAT_PRICE.format(item.price)} $currency")
    }

    fun setCurrency(currency: String) {
        // Rebinds all rows only when the currency actually changes.
        if(this.currency != currency) {
            this.currency = currency
            notifyDataSetChanged()
        }
    }

}
