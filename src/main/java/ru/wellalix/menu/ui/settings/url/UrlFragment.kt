/*
 * Shows the server-address settings screen, bound to UrlViewModel through data binding, and asks
 * for confirmation before disconnecting from the server. The view model's dialog flag drives the
 * dialog: when it turns true the fragment opens it, and any dismissal writes false back, so the
 * flag follows whether the dialog is open. Confirming resets the settings through the view model
 * and leaves the screen. viewModelFactory must be injected before onCreateView runs, since the
 * view model is built from it there.
 */
package ru.wellalix.menu.ui.settings.url

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import javax.inject.Inject
import ru.wellalix.menu.R
import ru.wellalix.menu.databinding.FragmentUrlBinding
import ru.wellalix.menu.di.Injectable
import ru.wellalix.menu.utilities.extensions.hideKeyboard

class UrlFragment : Fragment(), Injectable {

    private lateinit var binding: FragmentUrlBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: UrlViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UrlViewModel::class.java)

        binding = FragmentUrlBinding.inflate(
                inflater,
                container,
                false
        )

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner

        // The Handler uses the current thread's looper, so hiding the keyboard runs later from the
        // message queue, not while the view is still being built.
        Handler().post { binding.root.hideKeyboard() }

        // Tied to the view lifecycle, so the observer is dropped with the view; false values are
        // ignored here because dismissal is handled by the dialog.
        viewModel.isShowDisconnectServerDialog.observe(viewLifecycleOwner, Observer { isShow ->
            if (isShow) {
                showDisconnectServerDialog()
            }
        })

        return binding.root
    }

    private fun showDisconnectServerDialog() {
        MaterialDialog(requireContext()).show {
            // Buttons no longer close the dialog themselves, so each button handler calls dismiss.
            noAutoDismiss()
            title(R.string.text_are_you_sure_disconnect_server_title)
            message(R.string.text_are_you_sure_disconnect_server)
            positiveButton(android.R.string.yes) {
                viewModel.disconnectServer()
                // Leaving the screen after the reset; the dialog is closed first, as auto-dismiss
                // is off.
                it.dismiss()
                requireActivity().onBackPressed()
            }
            negativeButton(android.R.string.no) {
                it.dismiss()
            }
            // Runs on every close, including back press or outside touch, so the flag returns to
            // false and a later request for true counts as a change and opens the dialog again.
            onDismiss {
                viewModel.showDisconnectDialog(false)
            }
        }
    }
}
