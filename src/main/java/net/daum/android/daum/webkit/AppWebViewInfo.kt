/*
 * Gives each info object an identity key, a random UUID unless one is passed. Equality and hash
 * depend only on that key and the exact runtime class.
 */
package net.daum.android.daum.webkit

import java.util.UUID

open class AppWebViewInfo(val key: String = UUID.randomUUID().toString()) {

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as AppWebViewInfo

        if (key != other.key) return false

        return true
    }

    final override fun hashCode(): Int {
        return key.hashCode()
    }
}
