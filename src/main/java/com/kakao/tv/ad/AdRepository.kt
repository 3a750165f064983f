package com.kakao.tv.ad

import com.kakao.tv.ad.model.VMapModel
import com.kakao.tv.ad.model.VastModel
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Fetch methods may return null, and callers must treat that as no ad to play.
 */
interface AdRepository {
    // The implementation's forms (AdRepositoryImpl): blocking calls, which the callers run on the IO dispatcher.
    fun reportEvent(
        prefix: String,
        url: String
    )
    fun fetchVMap(
        url: String,
        body: String,
        headers: HashMap<String, String>
    ): VMapModel?
    fun fetchVast(xml: String): VastModel?
    fun fetchVastWithParams(url: String, headers: LinkedHashMap<String, String>): VastModel?
}
