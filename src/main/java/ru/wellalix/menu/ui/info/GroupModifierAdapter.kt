/*
 * Shows one row per modifier group, with a horizontal list of that group's modifiers. replaceData
 * stores the group-to-modifiers map and passes its keys to the base adapter, and convert looks
 * each group up in that map.
 */
package ru.wellalix.menu.ui.info

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ru.wellalix.menu.R
import ru.wellalix.menu.data.entities.GroupModifier
import ru.wellalix.menu.data.entities.Modifier

class GroupModifierAdapter :
    BaseQuickAdapter<GroupModifier, BaseViewHolder>(R.layout.item_group_modifier, mutableListOf()) {

    /**
     * Read in convert, so replaceData fills it before the base adapter rebinds.
     */
    private val groups = HashMap<GroupModifier, ArrayList<Modifier>>()
    private lateinit var modifiersAdapter: ModifierBusinessLunchAdapter

    override fun convert(holder: BaseViewHolder, group: GroupModifier) {

        holder.setText(R.id.tv_name, group.name)

        val modifiers = groups[group].orEmpty()

        // Visibility depends on the group having more than one modifier; with three it reads
        // "Выберите 1 из 3 позиций".
        holder.setGone(R.id.tv_description, modifiers.count() > 1)

        holder.setText(
            R.id.tv_description,
            "Выберите 1 из ${modifiers.count()} позиций"
        )

        // Created anew on every bind, so the field holds only the last bound row's adapter.
        modifiersAdapter = ModifierBusinessLunchAdapter()
        holder.getView<RecyclerView>(R.id.rv_modifiers)
            .apply {
                layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
                adapter = modifiersAdapter
            }
            .also {
                modifiersAdapter.replaceData(modifiers)
            }
    }

    fun replaceData(groupsModifiers: HashMap<GroupModifier, ArrayList<Modifier>>) {
        groups.clear()
        groups.putAll(groupsModifiers)

        // Row order follows the HashMap's key iteration order.
        super.replaceData(groupsModifiers.keys)
    }

}
