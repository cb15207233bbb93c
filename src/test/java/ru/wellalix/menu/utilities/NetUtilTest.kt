/*
 * Checks how parseError turns a failure into a code and a message: a 400 body gives its code and
 * message, a body that is not JSON gives "-1", lost connections give NO_CONNECTION, and other HTTP
 * errors keep the exception as the cause.
 */
package ru.wellalix.menu.utilities

import java.net.ConnectException
import java.net.UnknownHostException

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

import retrofit2.HttpException
import retrofit2.Response

class NetUtilTest {

    /**
     * Builds the retrofit HttpException that a failed call with this status and JSON body would
     * raise.
     */
    private fun http(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun serverCodesOf400AreRead() {
        val token = parseError(http(400, """{"code": 7, "message": "Токен недействителен"}"""))
        // Code 7 is checked against NOT_VALID_TOKEN, and code 6 as the string "6", so codes come
        // back as strings.
        assertEquals(NOT_VALID_TOKEN, token.code)
        assertEquals("Токен недействителен", token.message)

        val password = parseError(http(400, """{"code": 6, "message": "Неверный пароль"}"""))
        assertEquals("6", password.code)
        assertEquals("Неверный пароль", password.message)

        // A body with no code gives an empty code, not "-1".
        assertEquals("", parseError(http(400, """{"message": null}""")).code)
    }

    @Test
    fun bodyThatIsNotJsonGivesMinusOne() {
        assertEquals("-1", parseError(http(400, "<html>Bad request</html>")).code)
    }

    @Test
    fun otherFailuresKeepTheirCause() {
        assertEquals(NO_CONNECTION, parseError(UnknownHostException("demo")).code)
        assertEquals(NO_CONNECTION, parseError(ConnectException()).code)

        val serverError = http(500, "{}")
        assertSame(serverError, parseError(serverError).cause)
    }
}
