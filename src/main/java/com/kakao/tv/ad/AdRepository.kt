package com.kakao.tv.ad

import com.kakao.tv.ad.model.VMapModel
import com.kakao.tv.ad.model.VastModel
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Fetch methods may return null, and callers must treat that as no ad to play.
 */
interface AdRepository {
    suspend fun reportEvent(
        section: String,
        immersionId: String
    )
    suspend fun fetchVMap(
        vmapUrl: String,
        tvid: String,
        params: HashMap<String, String?>
    ): VMapModel?
    suspend fun fetchVast(vastUrl: String): VastModel?
    suspend fun fetchVastWithParams(vastUrl: String, params: LinkedHashMap<String, Any?>): VastModel?
}
