/*
 * Adapts data-binding ObservableField and LiveData to RxJava Observables. Each subscription
 * registers its own listener and removes it when disposed. Null values are never emitted.
 */
package ru.wellalix.menu.utilities.extensions

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import io.reactivex.Observable

fun <T> ObservableField<T>.toObservable(): Observable<T> {
    return Observable.create { emitter ->
        get()?.also { emitter.onNext(it) }

        // The field's current value is emitted at subscription, then re-read and emitted on each
        // reported change.
        val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(
                sender: androidx.databinding.Observable,
                fieldId: Int
            ) {
                if (sender === this@toObservable) {
                    get()?.also { emitter.onNext(it) }
                }
            }
        }

        addOnPropertyChangedCallback(callback)
        emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
    }
}

fun <T> LiveData<T>.toObservable(): Observable<T> {
    return Observable.create { emitter ->
        val callback = object : Observer<T> {
            // Reads value instead of the argument, so a null value is skipped.
            override fun onChanged(o: T) {
                value?.also { emitter.onNext(it) }
            }
        }

        // observeForever has no lifecycle owner, so the observer stays until disposal, and it must
        // be called on the main thread.
        observeForever(callback)
        emitter.setCancellable { removeObserver(callback) }
    }
}
