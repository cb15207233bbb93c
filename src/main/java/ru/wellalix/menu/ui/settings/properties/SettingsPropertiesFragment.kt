/*
 * Shows the menu display settings screen and lets the user edit the currency through a text
 * dialog. The fragment gets its view model from the injected factory and hands it to the
 * data-bound layout, which reads the view model's values. A tap on the currency title opens a
 * dialog that starts with the current currency or the default. The typed text is written to the
 * view model only when OK is pressed.
 */
package ru.wellalix.menu.ui.settings.properties

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import javax.inject.Inject
import ru.wellalix.menu.R
import ru.wellalix.menu.databinding.FragmentSettingsPropertiesBinding
import ru.wellalix.menu.di.Injectable

class SettingsPropertiesFragment : Fragment(), Injectable {

    private lateinit var binding: FragmentSettingsPropertiesBinding
    private lateinit var viewModel: SettingsPropertiesViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model must exist before inflation, because the binding is given it right below.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsPropertiesViewModel::class.java)
        binding = FragmentSettingsPropertiesBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@SettingsPropertiesFragment.viewModel
            // A lifecycle owner is needed for the binding to observe the view model's LiveData and
            // refresh the views.
            this.lifecycleOwner = this@SettingsPropertiesFragment
        }
        binding.titleCurrency.setOnClickListener {
            showChangeCurrencyDialog()
        }
        return binding.root
    }

    private fun showChangeCurrencyDialog() {
        val dialog = MaterialDialog(requireContext())
        dialog.title(R.string.text_enter_currency)
        // This holds the text to save; it starts as the prefilled value, so pressing OK without
        // typing saves the current currency again.
        var currency = viewModel.currencyOrDefault()
        // With waitForPositiveButton false, the callback runs on each edit, so the local variable
        // always holds the latest text, capped at five characters.
        dialog.input(
                hintRes = R.string.hint_currency,
                prefill = currency,
                inputType = InputType.TYPE_CLASS_TEXT,
                maxLength = 5,
                waitForPositiveButton = false
        ) { _, input ->
            currency = input.toString()
        }
        // This is the only place the edited text reaches the view model; dismissing the dialog
        // another way saves nothing.
        dialog.positiveButton(android.R.string.ok) {
            viewModel.setCurrency(currency)
        }
        dialog.show()
    }
}
