package com.kakao.tv.sis.data.repository

import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.sis.bridge.viewer.SisQuery

interface SchieleRepository {
    /**
     * Section calls are keyed by name and return untyped results that callers must cast.
     */
    fun loadSection(sectionName: String): Any?
    fun fetchSection(sectionName: String): Any?
    fun resetSection(sectionName: String)
    fun closeSection(sectionName: String)
    fun clearSection(sectionName: String)
    fun requestVideo(videoRequest: VideoRequest, referer: String?): Any?
    fun query(sisQuery: SisQuery)
    fun openVideo(relKey: String, videoType: VideoType, referer: String?, bridgeKey: String?, payload: String?): Any?
    fun cancel(bridgeKey: String)
}
