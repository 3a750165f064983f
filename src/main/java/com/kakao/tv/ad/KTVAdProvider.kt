/*
 * Covers the network side of ad playback: fetching and parsing a VMAP schedule by POST, fetching
 * and parsing a VAST response by GET, and firing tracking URLs. Results arrive asynchronously
 * through the success and failure callbacks, not as return values.
 */
package com.kakao.tv.ad

import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.http.HttpParameter
import com.kakao.tv.ad.model.VMapModel
import com.kakao.tv.ad.model.VastModel

interface KTVAdProvider {

    fun loadVmap(
        url: String,
        header: Map<String, String>,
        body: String,
        onSuccess: (vmap: VMapModel) -> Unit,
        onFail: (exception: KTVAdException) -> Unit
    )

    fun loadVast(
        url: String,
        param: HttpParameter,
        onSuccess: (vast: VastModel) -> Unit,
        onFail: (exception: KTVAdException) -> Unit
    )

    fun sendTracking(prefix: String, url: String)
}
