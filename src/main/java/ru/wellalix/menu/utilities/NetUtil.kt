/*
 * Turns network and parsing exceptions into WellalixError values. Connection failures become
 * NO_CONNECTION and JSON syntax errors become SYNTAX_ERROR. An HTTP 400 has its error body read as
 * a JSON object with code and message fields. Any other HTTP status, and any other throwable, is
 * kept as the error's cause.
 */
package ru.wellalix.menu.utilities

import com.google.gson.JsonSyntaxException

import java.net.ConnectException
import java.net.UnknownHostException

import okhttp3.internal.readBomAsCharset

import org.json.JSONObject

import retrofit2.HttpException

import ru.wellalix.menu.data.entities.WellalixError

const val NO_CONNECTION = "no_connection"
const val NOT_VALID_TOKEN = "not_valid_token"

const val SYNTAX_ERROR = "syntax_error"

/**
 * Maps network failures to a WellalixError with a code the UI can branch on.
 */
fun parseError(throwable: Throwable): WellalixError {
    return when (throwable) {
        is UnknownHostException,
        is ConnectException -> {
            WellalixError(NO_CONNECTION, "Нет соединения. Проверьте подключение к интернету.")
        }

        is HttpException -> {
            if (throwable.code() == 400) {
                // If the response or its error body is absent, the chain yields null and
                // parseError throws instead of returning an error.
                @Suppress("SimpleRedundantLet")
                throwable.response()?.let { response ->
                    response.errorBody()?.source()?.let {
                        // readBomAsCharset consumes a byte order mark if one is present and
                        // returns the charset it names, otherwise UTF-8.
                        it.readBomAsCharset(Charsets.UTF_8)?.let { charset ->
                            val errorBody = it.readString(charset)
                            try {
                                val jObjError = JSONObject(errorBody)

                                // A missing or JSON-null field becomes an empty string, and
                                // numbers are turned into text, so a numeric code 7 equals "7".
                                val code =
                                    if (jObjError.isNull("code")) "" else jObjError.get("code")
                                        .toString()
                                val message =
                                    if (jObjError.isNull("message")) "" else jObjError.get("message")
                                        .toString()

                                // Code 7 alone is remapped to NOT_VALID_TOKEN, and every other
                                // code, including empty, passes through unchanged.
                                if (code == "7")
                                    WellalixError(NOT_VALID_TOKEN, message)
                                else
                                    WellalixError(code, message)
                            } catch (e: Exception) {
                                // A body that is not a JSON object yields the fallback code "-1".
                                WellalixError("-1", "Неизвестная ошибка")
                            }
                        }
                    }
                } ?: throw RuntimeException()
            } else {
                WellalixError(cause = throwable)
            }
        }
        is JsonSyntaxException -> {
            WellalixError(SYNTAX_ERROR, throwable.toString())
        }
        else -> {
            WellalixError(cause = throwable)
        }
    }
}
