/*
 * Like BaseProvider but with no host name: subclasses enqueue requests on the given queue and read
 * its tag.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.base.Request
import com.kakao.tv.player.network.request.queue.RequestQueue

abstract class SimpleProvider(private val requestQueue: RequestQueue) {
    protected fun getRequestTag(): String {
        return requestQueue.requestTag
    }

    protected fun addRequest(request: Request) {
        requestQueue.add(request)
    }
}
