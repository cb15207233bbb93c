/*
 * Queues blocks to run in order on one shared background thread.
 */
package ru.wellalix.menu.utilities

import java.util.concurrent.Executors

private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

fun runOnIoThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}
