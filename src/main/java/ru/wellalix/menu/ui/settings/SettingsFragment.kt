/*
 * Builds the settings screen. It gets SettingsViewModel, finds the NavController of the activity's
 * detail navigation host, and hands both to the data binding. It reports every destination change
 * to the view model and mirrors the current waiter into views that belong to the hosting activity
 * rather than to this fragment's layout.
 */
package ru.wellalix.menu.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import javax.inject.Inject
import ru.wellalix.menu.R
import ru.wellalix.menu.data.entities.User
import ru.wellalix.menu.databinding.FragmentSettingsBinding
import ru.wellalix.menu.di.Injectable

class SettingsFragment : Fragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SettingsViewModel

    private lateinit var navController: NavController

    private lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)

        // Looked up from the activity, so the detail navigation host must already be in the
        // activity's view hierarchy when this view is created.
        navController = Navigation.findNavController(requireActivity(), R.id.detail_nav_fragment)
        // Each destination switch passes its id to onChangedDetailFragment.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            viewModel.onChangedDetailFragment(destination.id)
        }

        binding = FragmentSettingsBinding.inflate(inflater, container, false).apply {
            viewModel = this@SettingsFragment.viewModel
            navController = this@SettingsFragment.navController
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.waiter.observe(viewLifecycleOwner, Observer<User> {
            // These views are looked up in the activity, not in binding.root, so its layout must
            // contain them; an empty name hides circle_background and sets both texts to empty.
            requireActivity().findViewById<View>(R.id.circle_background).visibility =
                    (if (it.name.isEmpty()) View.GONE else View.VISIBLE)
            // Up to the first two letters of the waiter's name
            requireActivity().findViewById<TextView>(R.id.letter).text = it.name.take(2)
            requireActivity().findViewById<TextView>(R.id.tv_waiter_name).text = it.name
        })

        return binding.root
    }
}
