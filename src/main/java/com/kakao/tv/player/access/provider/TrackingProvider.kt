/*
 * Sends tracking GET requests on an IO-backed scope without waiting for them or reading their
 * responses, tagging each one with Logger-Type and Logger-Prefix headers.
 */
package com.kakao.tv.player.access.provider

import com.kakao.tv.net.common.HttpCoroutineScope
import com.kakao.tv.net.request.HttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackingProvider {

    val scope = HttpCoroutineScope(Dispatchers.IO)

    fun sendTracking(prefix: String, loggerType: String, url: String) {
        if (url.isEmpty()) return
        // Any URL beginning with "http" passes, https ones included; every other value is ignored.
        if (url.startsWith("http") || url.startsWith("https")) {
            val trackingHeader = HashMap<String, String>().apply {
                put("Logger-Type", loggerType)
                put("Logger-Prefix", prefix)
            }
            scope.launch {
                HttpRequest(url, trackingHeader).get()
            }
        }
    }
}
