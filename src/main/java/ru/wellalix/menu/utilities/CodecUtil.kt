package ru.wellalix.menu.utilities

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Returns lowercase hex of the SHA-1 digest, two characters per byte, or an empty string if the
 * algorithm is unavailable.
 */
fun SHA1(input: String): String {
    var md: MessageDigest? = null
    try {
        md = MessageDigest.getInstance("SHA1")
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }

    // The string is encoded with the platform default charset before hashing.
    md?.digest(input.toByteArray())?.let {
        val hexString = StringBuffer()
        for (aMessageDigest in it) {
            // adding 0x100 keeps the leading zero, which substring(1) then strips off the extra digit
            val h = Integer.toString((aMessageDigest.toInt() and 0xff) + 0x100, 16)
            hexString.append(h.substring(1))
        }

        return hexString.toString()
    }

    return ""
}
