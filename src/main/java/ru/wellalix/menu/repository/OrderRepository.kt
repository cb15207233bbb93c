/*
 * Keeps this table's order lines and sends waiter requests. Order lines come straight from the DAO
 * as LiveData. callWaiter reads the current waiter and selected table once, sends the message
 * through the REST service off the main thread, and reports progress and result in one of two
 * LoadingState holders.
 */
package ru.wellalix.menu.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxkotlin.Flowables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.wellalix.menu.data.AppDatabase
import ru.wellalix.menu.data.entities.OrderLine
import ru.wellalix.menu.rest.RestartApi
import ru.wellalix.menu.rest.SendMessageRequest
import ru.wellalix.menu.utilities.LoadingState
import ru.wellalix.menu.utilities.parseError
import ru.wellalix.menu.utilities.runOnIoThread

/**
 * The order lines of this table and the requests to its waiter.
 */
class OrderRepository @Inject constructor(
    database: AppDatabase,
    private val api: RestartApi,
    private val settingsRepository: SettingsRepository
) {

    /**
     * Taken once from the database passed in, and used for both reading and clearing.
     */
    private val orderLineDao = database.orderLineDao()

    /**
     * The DAO's LiveData updates observers whenever the order lines change, with no manual
     * refresh.
     */
    val orderLines: LiveData<List<OrderLine>> = orderLineDao.getOrderLines()

    private val callWaiterState = MutableLiveData<LoadingState>()
    private val callCheckState = MutableLiveData<LoadingState>()

    fun isCallWaiter(): LiveData<LoadingState> = callWaiterState

    fun isCallCheck(): LiveData<LoadingState> = callCheckState

    fun clearOrderLines() {
        // Runs the deletion off the main thread, which Room requires. orderLines then updates on
        // its own.
        runOnIoThread { orderLineDao.clearAll() }
    }

    /**
     * Sends the current waiter a message from this table: a call, or a bill request when
     * isCheckRequest. Called on the main thread, which sees the loading state at once.
     */
    fun callWaiter(isCheckRequest: Boolean) {
        // Separate holders let a waiter call and a bill request show progress independently.
        val state = if (isCheckRequest) callCheckState else callWaiterState
        // setValue is used here, which LiveData allows only on the main thread, so callWaiter must
        // be called there.
        state.value = LoadingState(true, null)
        // firstOrError takes the current waiter and table once. If either stream completes before
        // giving a value, the failure message is posted.
        Flowables.combineLatest(settingsRepository.currentWaiter, settingsRepository.selectedTable)
            .firstOrError()
            .flatMap { (waiter, table) ->
                val request = if (isCheckRequest) "просит счёт" else "вызывает официанта"
                // The table value is a pair, and the message text is built as the second part's
                // name, a dash, the first part's name and the request phrase.
                api.sendMessage(SendMessageRequest(waiter.id, "${table.second.name} - ${table.first.name}: $request"))
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                // postValue, because the callback runs on the io thread.
                state.postValue(LoadingState(false, if (isCheckRequest) "Счёт скоро принесут" else "Официант скоро подойдёт"))
            }, {
                // trim drops the trailing space when the parsed error message is blank.
                state.postValue(LoadingState(false, "Запрос не отправлен. ${parseError(it).message}".trim()))
            })
    }
}
