/*
 * Wraps a string that identifies a login request. Keys are compared and hashed by that string and
 * print as DaumLoginRequestKey(value=...).
 */
package net.daum.mf.login.model

import java.util.UUID

class DaumLoginRequestKey(
    private val value: String,
) {
    override fun toString(): String {
        return describe(value)
    }

    override fun equals(other: Any?): Boolean = value == (other as? DaumLoginRequestKey)?.value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        const val KEY = "daum_login_request_key"

        // Each call returns a distinct key because a new random UUID is embedded.
        fun generateUnspecified(): DaumLoginRequestKey = DaumLoginRequestKey("Unspecified(${UUID.randomUUID()})")

        // Gives a raw string the same text that toString gives a key built from it.
        fun describe(rawValue: String): String {
            return "DaumLoginRequestKey(value=$rawValue)"
        }
    }
}
