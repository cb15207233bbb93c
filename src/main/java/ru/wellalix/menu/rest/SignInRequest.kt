/*
 * Sign-in request body; both fields are private and have no getters, so only reflection-based
 * serialization can read them.
 */
package ru.wellalix.menu.rest

class SignInRequest(private val password: String, private val session_id: String)
