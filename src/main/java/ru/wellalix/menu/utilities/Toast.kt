/*
 * Shows a toast with a custom background, white text and 16 dp side padding. A Context extension
 * forwards to it.
 */
package ru.wellalix.menu.utilities

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import android.widget.Toast

import ru.wellalix.menu.R

fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
    val toast = Toast.makeText(context, message, duration)
    // When the toast has no view, styling is skipped and the plain toast is shown.
    toast.view?.let { view ->
        view.setBackgroundResource(R.drawable.toast_background)

        // Converts 16 dp to pixels with rounding, so at density 2.0 this gives 32 px.
        val padding = (16 * context.resources.displayMetrics.density + 0.5f).toInt()
        toast.view?.setPadding(padding, view.paddingTop, padding, view.paddingBottom)

        view.findViewById<TextView>(android.R.id.message).setTextColor(Color.WHITE)
    }
    toast.show()
}

/**
 * The separate JVM name avoids a clash with the top-level function's identical JVM signature.
 */
@JvmName("showToastOn")
fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) = showToast(this, message, duration)
