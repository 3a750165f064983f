/*
 * Stand-in for the AdFit ad SDK's cache of ad responses (an ad service: not rebuilt; README): one entry per ad
 * unit, kept in memory until it expires.
 */
package com.kakao.adfit.network

import android.os.SystemClock

object AdCacheManager {

    abstract class Entry(val id: String, val dsp: String, expireMillis: Long) {
        private val expiresAt = SystemClock.elapsedRealtime() + expireMillis

        open fun hasExpired(): Boolean = SystemClock.elapsedRealtime() >= expiresAt

        companion object {
            private val entries = HashMap<String, Entry>()

            /** The unit's entry, or null when there is none or it has expired (it is dropped then). */
            fun get(key: String): Entry? = synchronized(entries) {
                entries[key]?.takeIf { !it.hasExpired() } ?: run { entries.remove(key); null }
            }

            fun put(key: String, entry: Entry) = synchronized(entries) { entries[key] = entry }

            /** Drops the unit's entry only while it is still the response [id]. */
            fun remove(key: String, id: String) = synchronized(entries) {
                if (entries[key]?.id == id) entries.remove(key)
            }
        }
    }
}
