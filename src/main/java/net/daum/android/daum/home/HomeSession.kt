/*
 * Wraps a home session id string without allocation, and makes new ids from random UUIDs.
 */
package net.daum.android.daum.home

import java.util.UUID

@JvmInline
value class HomeSession(val sessionId: String) {
    companion object {
        /**
         * Each call returns a new random UUID string and keeps no state.
         */
        fun generateId(): String = UUID.randomUUID().toString()
    }

    override fun toString(): String {
        return "HomeSession(id=$sessionId)"
    }
}
