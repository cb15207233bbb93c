/*
 * Callback for SearchView query submission, bound through the android:onQueryTextSubmit attribute.
 */
package ru.wellalix.menu.binding

interface OnQueryTextSubmit {
    fun onQueryTextSubmit(query: String): Boolean
}
