/*
 * Sends tracking requests without waiting for them: sendEvent runs a TrackingEvent's request
 * lambda and sendUrl issues a GET to the given URL. Both go through internalSend, which launches
 * the work on an IO-dispatched HttpCoroutineScope and only logs any exception.
 */
package com.kakao.tv.player.common.delegate

import com.kakao.tv.net.common.HttpCoroutineScope
import com.kakao.tv.net.request.HttpRequest
import com.kakao.tv.net.url.UrlBuilder
import com.kakao.tv.tool.util.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Tracker {

    @JvmStatic
    fun sendEvent(event: TrackingEvent): Job = internalSend {
        event.request()
    }

    @JvmStatic
    fun sendUrl(url: String?) {
        internalSend {
            // A null url still launches a job, which then does nothing.
            if (url != null) {
                val builder = UrlBuilder.Builder()
                builder.host = url
                HttpRequest(UrlBuilder(builder).build()).get()
            }
        }
    }

    // Runs the request off the caller's thread; failures are only logged.
    private fun internalSend(block: () -> Unit): Job = HttpCoroutineScope(Dispatchers.IO).launch {
        try {
            block()
        } catch (e: Exception) {
            L.logException(e)
        }
    }

}
