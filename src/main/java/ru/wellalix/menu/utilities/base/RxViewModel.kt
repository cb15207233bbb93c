/*
 * Base ViewModel giving subclasses two CompositeDisposables. Only dataCompositeDisposable is
 * cleared in onCleared.
 */
package ru.wellalix.menu.utilities.base

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

open class RxViewModel : ViewModel() {
    protected val dataCompositeDisposable = CompositeDisposable()
    protected val disView = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()

        dataCompositeDisposable.clear()
    }
}
