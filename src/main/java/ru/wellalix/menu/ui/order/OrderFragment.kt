/*
 * Shows the current order: the fragment gets OrderViewModel through the injected factory, binds it
 * to the inflated layout, and passes each emitted list of order lines to an OrderLinesAdapter
 * attached to the layout's RecyclerView.
 */
package ru.wellalix.menu.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.wellalix.menu.databinding.FragmentOrderBinding
import ru.wellalix.menu.di.Injectable

class OrderFragment : Fragment(), Injectable {

    /**
     * Read in onCreateView; since it is lateinit, reaching that lookup before injection throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var orderViewModel: OrderViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        orderViewModel = ViewModelProviders.of(this, viewModelFactory).get(OrderViewModel::class.java)

        val binding = FragmentOrderBinding.inflate(inflater, container, false).apply {
            viewModel = orderViewModel
            lifecycleOwner = this@OrderFragment
        }

        val adapter = OrderLinesAdapter()

        // Observing with viewLifecycleOwner stops updates when the view is destroyed while the
        // view model keeps the list; a null emission leaves the adapter's current list in place.
        orderViewModel.orderLines.observe(viewLifecycleOwner, Observer {
            if (it != null) adapter.submitList(it)
        })

        binding.orderLinesList.adapter = adapter

        return binding.root
    }

}
