/*
 * Stand-in for anko's sdk27 coroutines View.onClick (the library is not served by any registry):
 * runs the handler with the clicked view on every click (on the main thread, as clicks come).
 */
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

/**
 * Unlike anko, the handler is a plain function called directly, not launched as a coroutine.
 */
fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
