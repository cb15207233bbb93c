/*
 * Binds the onQueryTextSubmit and onQueryTextChange layout attributes on an AndroidX SearchView.
 * Both single-attribute adapters delegate to the combined one, which installs one listener
 * forwarding to whichever callbacks are present.
 */
package ru.wellalix.menu.binding

import androidx.appcompat.widget.SearchView
import androidx.databinding.BindingAdapter

@BindingAdapter("android:onQueryTextChange")
fun setListener(view: SearchView, listener: OnQueryTextChange) {
    setListener(view, null, listener)
}

@BindingAdapter("android:onQueryTextSubmit")
fun setListener(view: SearchView, listener: OnQueryTextSubmit) {
    setListener(view, listener, null)
}

@BindingAdapter(value = ["android:onQueryTextSubmit", "android:onQueryTextChange"])
fun setListener(view: SearchView, submit: OnQueryTextSubmit?, change: OnQueryTextChange?) {
    // With both callbacks null the listener is removed rather than replaced by one that does
    // nothing.
    if (submit == null && change == null) {
        view.setOnQueryTextListener(null)
    } else {
        view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
               // A missing callback returns false, which leaves SearchView to apply its default
               // handling.
               return submit?.onQueryTextSubmit(query) ?: false
            }

            override fun onQueryTextChange(newText: String): Boolean {
               return change?.onQueryTextChange(newText) ?: false
            }
        })
    }
}
