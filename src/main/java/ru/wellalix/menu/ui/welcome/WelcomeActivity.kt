/*
 * Shows the welcome screen, which either collects a server address and password or, once the view
 * model reports that setup is not needed, moves on to PersistentActivity. onCreate turns messages
 * from the shared RxEvents streams into toasts. It switches between the form and the logo on the
 * view model's setup flag, and pushes edits and taps into the view model. It also shows the saved
 * address and the address error that the view model sends back. The message subscription is
 * released in onDestroy.
 */
package ru.wellalix.menu.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import ru.wellalix.menu.R
import ru.wellalix.menu.data.RxEvents
import ru.wellalix.menu.databinding.ActivityWelcomeBinding
import ru.wellalix.menu.ui.main.PersistentActivity
import ru.wellalix.menu.utilities.extensions.hideKeyboard
import ru.wellalix.menu.utilities.showToast

class WelcomeActivity : AppCompatActivity(), HasSupportFragmentInjector {

    /**
     * Injected by Dagger and handed to fragments through supportFragmentInjector.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var eventMessage: RxEvents

    /**
     * Created in onCreate from viewModelFactory, so it must not be read before then.
     */
    private lateinit var viewModel: WelcomeViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityWelcomeBinding
                = DataBindingUtil.setContentView(this, R.layout.activity_welcome)

        // Resource ids are resolved with getString, so both streams give plain text before the
        // empty check.
        Flowable.merge(
            eventMessage.stringMessage,
            eventMessage.messageFromResource.map { getString(it) }
        )
            // если пришла пустая строка, но попап нужно показать, то что-то пошло не так
            .map { message ->
                when {
                    message.isEmpty() -> getString(R.string.text_unknown_error)
                    else -> message
                }
            }
            .subscribe {
                applicationContext.showToast(it, Toast.LENGTH_SHORT)
            }
            .addTo(disposables)


        viewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(WelcomeViewModel::class.java)

        // The pair is (setup needed, first check), and the screen only reacts when
        // getContentIfNotHandled returns it.
        viewModel.isNeedInitSettings.observe(this, Observer { content ->
            content.getContentIfNotHandled()?.let {
                val (isNeedInit, isFirstCheck) = it

                // If setup is needed the form shows and the logo and name hide; otherwise it is
                // the reverse.
                binding.scrollContainer.visibility = if (isNeedInit) View.VISIBLE else View.GONE
                binding.appLogo.visibility = if (isNeedInit) View.GONE else View.VISIBLE
                binding.appName.visibility = if (isNeedInit) View.GONE else View.VISIBLE

                // on the first check the logo stays on screen for a moment before switching
                val delay = if (isFirstCheck) 1500L else 0L

                // With a stored token the screen leaves, and finish keeps Back in
                // PersistentActivity from returning here.
                if (!isNeedInit) {
                    binding.root.hideKeyboard()
                    Handler().postDelayed({
                        startActivity(Intent(this, PersistentActivity::class.java))
                        finish()
                    }, delay)
                }
            }
        })

        binding.viewInitSettings.findViewById<Button>(R.id.button_sign_in).setOnClickListener { viewModel.signIn() }
        binding.viewInitSettings.findViewById<TextView>(R.id.button_sign_in_demo).setOnClickListener { viewModel.signInDemo() }

        // Every keystroke sends the whole current text, with null sent as an empty string.
        binding.viewInitSettings.findViewById<TextInputEditText>(R.id.password_et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { viewModel.setPassword(s?.toString() ?: "") }
        })
        // Each edit re-validates the address and hides any error that is showing until the next
        // sign-in tap.
        binding.viewInitSettings.findViewById<TextInputEditText>(R.id.server_address_et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { viewModel.setServerAddress(s?.toString() ?: "") }
        })
        // Setting the text fires the watcher above, so the prefilled address is validated at once;
        // the cursor then moves to its end.
        viewModel.serverAddress.observe(this, Observer {
            binding.viewInitSettings.findViewById<TextInputEditText>(R.id.server_address_et).setText(it)
            binding.viewInitSettings.findViewById<TextInputEditText>(R.id.server_address_et).setSelection(it.length)
        })
        // The combined text is empty unless a sign-in tap revealed the error, so the toast shows
        // only then, and an empty string clears the field error.
        viewModel.textErrorURL.observe(this, Observer {
            if (it.isNotEmpty()) applicationContext.showToast(it, Toast.LENGTH_SHORT)
            binding.viewInitSettings.findViewById<TextInputLayout>(R.id.server_address_input_layout).error = it
        })
    }

    /**
     * clear drops the subscriptions and dispose stops new ones being added; the guard skips this
     * if they are already disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!disposables.isDisposed) {
            disposables.run {
                clear()
                dispose()
            }
        }
    }
}
