/*
 * Pairs a loading flag with a one-shot message: the first read of messageIfNotHandled returns it,
 * with empty turned into null, and every later read returns null.
 */
package ru.wellalix.menu.utilities

class LoadingState constructor(
    val isLoading: Boolean,
    private val message: String?
) {
    private var handledMessage = false

    val messageIfNotHandled: String? get() {
        return when {
            handledMessage -> null
            else -> {
                handledMessage = true
                when {
                    message.isNullOrEmpty() -> null
                    else -> message
                }
            }
        }
    }
}
