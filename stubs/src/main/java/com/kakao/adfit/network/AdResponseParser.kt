/*
 * Stand-in for the AdFit ad SDK's ad server request (an ad service: not rebuilt; README). It asks no server:
 * every request is answered 'no ad', so the app's own no-fill path runs.
 */
package com.kakao.adfit.network

import com.kakao.adfit.ads.AdError
import com.kakao.adfit.nativead.AdItemData
import com.kakao.adfit.nativead.AdRequestBuilder
import org.json.JSONObject

abstract class AdResponseParser {

    /** Reads one ad of a response body. */
    abstract fun parse(body: JSONObject): AdItemData

    suspend fun request(name: String, requester: AdRequestBuilder, count: Int): AdResponse =
        AdErrorResponse(AdError.NO_AD, "No ad.", null)
}
