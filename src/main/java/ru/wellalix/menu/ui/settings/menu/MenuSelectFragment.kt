/*
 * Lets the user pick a menu from a list, with progress and toast feedback. The view model comes
 * from the injected factory, is bound to the layout, and its menusList feeds MenuAdapter. A click
 * tells the view model which menu is chosen and also updates the adapter's radio buttons at once,
 * so the checked row changes without waiting for a new list. Loading state is passed to
 * SettingsActivity, so this fragment only works when that activity hosts it.
 */
package ru.wellalix.menu.ui.settings.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.wellalix.menu.data.entities.Menu
import ru.wellalix.menu.databinding.FragmentMenuSelectBinding
import ru.wellalix.menu.di.Injectable
import ru.wellalix.menu.ui.settings.SettingsActivity
import ru.wellalix.menu.utilities.showToast

class MenuSelectFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentMenuSelectBinding
    private lateinit var adapter: MenuAdapter
    private lateinit var viewModel: MenuSelectViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MenuSelectViewModel::class.java)

        binding = FragmentMenuSelectBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Ties the binding's LiveData observation to the fragment's view rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner

        adapter = MenuAdapter()

        // The repository is told first, then the checked row is changed locally.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as Menu
            viewModel.onClickMenu(item)
            adapter.changeSelection(position, item)
        }

        binding.rvMenu.layoutManager = LinearLayoutManager(requireContext())

        binding.rvMenu.adapter = adapter

        // Each new list replaces the adapter data, which also resets its remembered selection.
        viewModel.menusList.observe(viewLifecycleOwner, Observer { menus ->
            adapter.replaceData(menus)
        })

        viewModel.isMenuLoad.observe(viewLifecycleOwner, Observer {
            // A toast appears only when messageIfNotHandled gives a non-null text; the progress
            // indicator follows isLoading on every emission.
            it.messageIfNotHandled?.run {
                requireContext().showToast(this)
            }

            (requireActivity() as SettingsActivity).setProgress(it.isLoading)
        })

        return binding.root
    }
}
