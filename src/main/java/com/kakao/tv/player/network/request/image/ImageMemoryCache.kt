/*
 * Keeps bitmaps in memory keyed by EncryptUtil.sha1Hex of their URL: up to 15 held strongly in an
 * access-ordered map, with any beyond that demoted to soft references the garbage collector may
 * reclaim. Each cacheBitmap call reschedules a main-thread task that empties both maps 20 seconds
 * after the latest insert. The hard map is locked on itself, while the soft map is a concurrent
 * map.
 */
package com.kakao.tv.player.network.request.image

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.kakao.tv.player.utils.EncryptUtil
import java.lang.ref.SoftReference
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

class ImageMemoryCache {

    var clearRunnable : MemoryClearRunnable? = null

    // Access-ordered LRU cache; entries evicted beyond MAX_ITEMS move to the soft cache
    val hardBitmapCache = object : LinkedHashMap<String, Bitmap>(MAX_ITEMS, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Bitmap>): Boolean {
            // The 16th distinct key pushes the least recently accessed entry into the soft map.
            return if (size > MAX_ITEMS) {
                softBitmapCache[eldest.key] = SoftReference(eldest.value)
                return true
            } else {
                false
            }
        }
    }

    val softBitmapCache =
        ConcurrentHashMap<String, SoftReference<Bitmap>>(MAX_ITEMS)

    private val handler = Handler(Looper.getMainLooper())

    // Empties both caches
    inner class MemoryClearRunnable : Runnable {
        override fun run() {
            synchronized(hardBitmapCache) {
                hardBitmapCache.clear()
            }
            softBitmapCache.clear()
        }
    }

    companion object {
        private const val MAX_ITEMS = 15
        val instance: Lazy<ImageMemoryCache> = lazy {
            ImageMemoryCache()
        }
    }

    fun cacheBitmap(url: String, bitmap: Bitmap) {
        // A null hash returns early, caching nothing and leaving any pending clear in place.
        val shared = EncryptUtil.sha1Hex(url) ?: return
        synchronized(hardBitmapCache) {
            hardBitmapCache.put(shared, bitmap)
        }

        // Restart the delayed clearing on every insert
        if (clearRunnable != null) {
            handler.removeCallbacks(clearRunnable!!)
            clearRunnable = null
        }

        clearRunnable = MemoryClearRunnable()
        handler.postDelayed(
            clearRunnable!!,
            (20 * 1000).toLong()
        )
    }
}
