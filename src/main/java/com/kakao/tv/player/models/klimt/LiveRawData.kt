/*
 * Holds parsed live-stream data: stat info, a mutable video location and the raw vmapReq JSON.
 */
package com.kakao.tv.player.models.klimt

import androidx.annotation.Keep

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.kakao.tv.player.model.VideoLocation
import com.kakao.tv.player.model.stat.Pvt

/**
 * Unlike ClipRawData, it has no outputs or start position.
 */
@Keep
data class LiveRawData(
        override val pvt: Pvt? = null,
        override var videoLocation: VideoLocation? = null,
        @SerializedName("vmapReq")
        override var vmapJsonObject: JsonElement? = null
) : RawData
