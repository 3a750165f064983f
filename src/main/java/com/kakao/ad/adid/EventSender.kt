package com.kakao.ad.adid

import com.google.gson.Gson
import com.kakao.ad.common.json.Tracker
import com.kakao.ad.core.AppEnvironment
import com.kakao.ad.core.NetworkState
import com.kakao.ad.logging.Logger2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Delivers the tracker's records: each one is queued on disk as JSON and posted, oldest first, while the
 * network is connected (5 s after it connects, and after each new record). A record stays queued until the
 * server takes it. No record leaves the device until [serverUrl] is set.
 */
class EventSender {
    private val gson = Gson()
    private val client = OkHttpClient()
    private val cache = AsyncDiskCache(AppEnvironment.context) { editor: AsyncDiskCache.AsyncEditor -> deliver(editor) }
    private val trigger = DelayedTrigger { cache.scheduleRead() }

    init {
        trigger.start()
    }

    fun send(tracker: Tracker) {
        cache.submitWrite { gson.toJson(tracker) }
        if (NetworkState.isConnected) {
            cache.scheduleRead()
        }
    }

    /** Runs on the cache's thread. */
    private fun deliver(editor: AsyncDiskCache.AsyncEditor) {
        val url = serverUrl
        if (url == null) {
            editor.abortAsync()
            return
        }
        val delivered = try {
            val request = Request.Builder()
                .url(url)
                .post(editor.key.toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()
            client.newCall(request).execute().use { it.isSuccessful }
        } catch (e: Exception) {
            Logger2.instance.warn("Failed to send event", e)
            false
        }
        if (delivered) {
            editor.removeAsync()
            cache.scheduleRead()
        } else {
            editor.abortAsync()
        }
    }

    companion object {
        /** Where records are posted; null keeps them on the device. */
        @JvmStatic
        @Volatile
        var serverUrl: String? = null
    }
}
