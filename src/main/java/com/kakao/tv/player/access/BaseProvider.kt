/*
 * Base for server providers: subclasses give a host name and enqueue requests on the shared queue,
 * tagging them with that queue's own tag.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.base.Request
import com.kakao.tv.player.network.request.queue.RequestQueue

abstract class BaseProvider(private val requestQueue: RequestQueue) {
    protected abstract fun getHostName(): String?

    protected fun getRequestTag(): String {
        return requestQueue.requestTag
    }

    protected fun addRequest(request: Request) {
        requestQueue.add(request)
    }
}
