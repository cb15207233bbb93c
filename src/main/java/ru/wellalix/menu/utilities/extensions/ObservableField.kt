/*
 * Feeds an Rx stream into an ObservableField by setting each item into the field. The subscription
 * is added to the given CompositeDisposable, so clearing it stops the updates. The field is
 * returned for chaining.
 */
package ru.wellalix.menu.utilities.extensions

import androidx.databinding.ObservableField

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

fun <T> ObservableField<T>.from(observable: Observable<T>, disposable: CompositeDisposable): ObservableField<T> {
    observable.subscribe { set(it) }.addTo(disposable)
    return this
}

fun <T> ObservableField<T>.from(observable: Flowable<T>, disposable: CompositeDisposable): ObservableField<T> {
    observable.subscribe { set(it) }.addTo(disposable)
    return this
}
