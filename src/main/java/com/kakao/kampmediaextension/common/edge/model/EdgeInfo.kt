/*
 * Holds an edge response decoded by Gson, with annotated fields read from their snake_case JSON
 * keys. streamMap groups the streams by protocol when first read, and cookies sit beside the JSON
 * data.
 */
package com.kakao.kampmediaextension.common.edge.model

import com.google.gson.annotations.SerializedName
import com.kakao.kampmediaextension.common.MediaProtocol
import java.net.HttpCookie

data class EdgeInfo(
    var uniqId: String? = null,
    var vid: String? = null,
    var thumbnail: String? = null,

    var profiles: List<Profile>? = null,
    var streams: List<Stream>? = null,
    var message: String? = null,
    var status: String? = null,
    var seeking: Seeking? = null,
    @SerializedName("is_drm")
    var isDrm: Boolean = false,
    var drm: Drm? = null,
    @SerializedName("refresh_token")
    var refreshToken: String? = null,
    @SerializedName("encoding_base_time")
    var encodingBaseTime: Long? = null,
    @SerializedName("ontime")
    var onTime: Long? = null,
    @SerializedName("stat")
    var stat: Stat? = null,
) {
    /**
     * Because this is transient, Gson skips it, and the data class leaves it out of equals,
     * hashCode and copy. The same holds for cookies.
     */
    @Transient
    private var _streamMap: Map<MediaProtocol, List<Stream>>? = null

    // Streams grouped by protocol, built on first access.
    val streamMap: Map<MediaProtocol, List<Stream>>
        get() {
            if (_streamMap == null) {
                // Null streams give an empty map, so the getter never returns null. Once built,
                // the map is not rebuilt if streams is later reassigned.
                _streamMap = streams?.groupBy { stream -> stream.protocol } ?: emptyMap()
            }
            return _streamMap!!
        }
    @Transient
    var cookies: List<HttpCookie> = emptyList()
}
