/*
 * Reply to sign-in holding a token and API version data beside the status fields.
 */
package ru.wellalix.menu.rest

class SignInResponse(
        code: Int,
        message: String,
        timestamp: Long
) : BaseResponse(code, message, timestamp) {
    val token: String = ""
    val apiVersion: String = ""
    var apiCodeVersion: Int = 0
        /**
         * The private setter stops callers from changing the value, so only this class or
         * reflection can set it.
         */
        private set
}
