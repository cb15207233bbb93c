/*
 * Callback for SearchView text changes, bound through the android:onQueryTextChange attribute.
 */
package ru.wellalix.menu.binding

interface OnQueryTextChange {
    fun onQueryTextChange(newText: String): Boolean
}
