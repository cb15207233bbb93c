/*
 * LiveData helpers for posting a starting value and merging two sources into one derived value.
 */
package ru.wellalix.menu.utilities.extensions

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * postValue delivers later on the main thread, so the value is not yet set when this returns.
 */
infix fun <T> MutableLiveData<T>.default(initialValue: T) = apply { postValue(initialValue) }

@MainThread
fun <T1, T2, R> LiveData<T1>.combineWith(
    liveData: LiveData<T2>, block: (T1?, T2?) -> R
): LiveData<R> {
    // Recomputes from both current values whenever either source emits, so block must handle null
    // for a source that has not emitted yet.
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        result.value = block(this.value, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block(this.value, liveData.value)
    }
    return result
}

/**
 * Like default, for a value that may be null; posting null still reaches the observers.
 */
fun <T> MutableLiveData<T>.default_(initialValue: T?) = apply { postValue(initialValue) }
