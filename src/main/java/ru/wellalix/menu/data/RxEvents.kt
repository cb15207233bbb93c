/*
 * Event bus with three PublishRelays, for text messages, resource ids and progress codes. Pushes
 * reach current subscribers only, and nothing is replayed. Each getter builds a new Flowable that
 * keeps only the latest item under backpressure. The two message streams deliver on the Android
 * main thread, while progressCode delivers on the pushing thread.
 */
package ru.wellalix.menu.data

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

class RxEvents {

    private val relayString: PublishRelay<String> = PublishRelay.create()
    private val relayResource: PublishRelay<Int> = PublishRelay.create()
    private val relayProgressCode: PublishRelay<Int> = PublishRelay.create()

    val stringMessage: Flowable<String>
        get() = relayString.toFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())

    val messageFromResource: Flowable<Int>
        get() = relayResource.toFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())

    val progressCode: Flowable<Int>
        get() = relayProgressCode.toFlowable(BackpressureStrategy.LATEST)


    @Synchronized
    fun pushMessage(message: String) {
        relayString.accept(message)
    }

    @Synchronized
    fun pushMessage(resource: Int) {
        relayResource.accept(resource)
    }

    @Synchronized
    fun pushCode(code: Int) {
        relayProgressCode.accept(code)
    }
}
