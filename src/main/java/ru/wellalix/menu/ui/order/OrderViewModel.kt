/*
 * Exposes the repository's order lines and a running total derived from them, and clears the order
 * when payment is clicked.
 */
package ru.wellalix.menu.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wellalix.menu.data.entities.OrderLine
import ru.wellalix.menu.repository.OrderRepository

class OrderViewModel @Inject constructor(
        private val orderRepository: OrderRepository
) : ViewModel() {

    val orderLines: LiveData<List<OrderLine>> = orderRepository.orderLines

    val orderSum: LiveData<Double>

    init {
        // Recomputed on every emission of orderLines: lines of 2 × 150.0 and 1 × 80.0 give 380.0,
        // and an empty list gives 0.0.
        orderSum = Transformations.map(orderLines) { lines ->
            lines.sumByDouble { it.count * it.price }
        }
    }

    fun payClick() {
        orderRepository.clearOrderLines()
    }
}
