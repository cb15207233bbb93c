/*
 * Shows areas as ViewPager2 pages with matching tabs and lets the user pick a table. The view
 * model supplies an area-to-tables map, the selected table and the active area, and the fragment
 * pushes each of them into the pager adapter or the tab layout. Table clicks go to the view model,
 * and the new selection comes back through the selectedTable observer rather than being set here.
 */
package ru.wellalix.menu.ui.settings.tables

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

import ru.wellalix.menu.data.entities.Table
import ru.wellalix.menu.databinding.FragmentTableSelectBinding
import ru.wellalix.menu.di.Injectable

class TableSelectFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: TableSelectViewModel
    private lateinit var binding: FragmentTableSelectBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the fragment, not its view, so the same view model and its subscriptions
        // survive view re-creation; every observer below uses viewLifecycleOwner, so each new view
        // gets fresh ones.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[TableSelectViewModel::class.java]
        binding = FragmentTableSelectBinding.inflate(inflater, container, false).apply {
            viewModel = this@TableSelectFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        val areasAdapter = AreaViewPagerAdapter()

        areasAdapter.setOnTableClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Assumes every clicked item is a Table; the highlight is not changed here but
                // arrives later through selectedTable.
                val table = adapter.getItem(position) as Table
                viewModel.onClickTable(table)
            }
        })

        viewModel.selectedTable.observe(viewLifecycleOwner, Observer {
            areasAdapter.initSelectedTable(it)
        })

        binding.vp2Areas.adapter = areasAdapter

        // Captured by the observer lambda, so each new view starts with no mediator and keeps the
        // last attached one between emissions.
        var mediator: TabLayoutMediator? = null
        viewModel.listAreas.observe(viewLifecycleOwner, Observer {
            // The earlier mediator is detached before the data changes, so only one builds tabs.
            mediator?.detach()
            areasAdapter.replaceData(it)

            // Clear TabLayout
            binding.tlAreas.removeAllTabs()

            // A new mediator is attached on every emission; the old tabs were removed above, so
            // tabs are rebuilt to match the new map's key order, read from the adapter's areas.
            mediator = TabLayoutMediator(binding.tlAreas, binding.vp2Areas) { tab, position ->
                val area = areasAdapter.data[position]
                tab.text = area.name
                tab.tag = area
            }.apply { attach() }
        })

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The area count in the pair is ignored; the tab whose tag equals the area is selected,
        // and if no tab matches yet, nothing is selected.
        viewModel.activeArea.observe(viewLifecycleOwner, Observer { (area, _) ->
            for (i in 0 until binding.tlAreas.tabCount) {
                binding.tlAreas.getTabAt(i)?.let {
                    if (it.tag == area) binding.tlAreas.selectTab(it)
                }
            }
        })

    }
}
