/*
 * Holds a clip's parsed data: its id, standard profile, available outputs, chosen location, stat
 * data and start position.
 */
package com.kakao.tv.player.models.klimt

import androidx.annotation.Keep

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.kakao.tv.player.common.KakaoTVEnums
import com.kakao.tv.player.model.Output
import com.kakao.tv.player.model.VideoLocation
import com.kakao.tv.player.model.stat.Pvt

/**
 * The JSON key vmapReq fills vmapJsonObject, kept as an unparsed JsonElement; location and vmap
 * stay mutable.
 */
@Keep
data class ClipRawData(
        val vid: String? = null,
        val standardProfile: KakaoTVEnums.VideoProfile? = null,
        val outputList: List<Output>? = null,
        override var videoLocation: VideoLocation? = null,
        override val pvt: Pvt? = null,
        var startPosition: Int = 0,
        @SerializedName("vmapReq")
        override var vmapJsonObject: JsonElement? = null
) : RawData
