/*
 * Builds the concrete request and loader implementations, so callers such as MonetAdController
 * depend only on the interfaces. Each call returns a new instance.
 */
package com.kakao.tv.player.ad

import android.content.Context
import com.kakao.tv.player.ad.impl.MonetAdLoaderImpl
import com.kakao.tv.player.ad.impl.MonetAdRequestImpl
import com.kakao.tv.player.network.request.queue.RequestQueue

@Suppress("unused")
object MonetAdFactory {
    @JvmStatic
    fun createMonetAdRequest(requestQueue: RequestQueue) : MonetAdRequest {
        return MonetAdRequestImpl(requestQueue)
    }

    @JvmStatic
    fun createMonetAdLoader(context : Context, requestQueue : RequestQueue, monetAdPlayer: MonetAdPlayer, monetAdLoaderListener : MonetAdLoader.MonetAdLoaderListener) : MonetAdLoader{
        return MonetAdLoaderImpl(context, requestQueue, monetAdPlayer, monetAdLoaderListener)
    }
}
