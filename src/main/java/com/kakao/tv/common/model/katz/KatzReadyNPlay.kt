/*
 * Holds a Katz play model: linkId, metaUrl, uuid, pit, pct and tid stay as properties of this
 * class, and every other constructor argument is passed unchanged to the KatzPlay superclass.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.kakao.tv.common.model.VideoLocation
import com.kakao.tv.common.model.qoe.Qoe

/**
 * The String properties default to empty rather than null, and externalImSeqNum is the only
 * argument without a default, so every caller must pass it.
 */
@Keep
class KatzReadyNPlay(
    val linkId: String = "",
    val metaUrl: String = "",
    val uuid: String = "",
    val pit: KatzPit? = null,
    val pct: KatzPct? = null,
    val tid: String = "",
    qoe: Qoe? = null,
    abrVideoLocationInfos: List<KatzAbrVideoLocation>? = null,
    videoLocation: VideoLocation? = null,
    json: JsonElement? = null,
    pvt: KatzPvt? = null,
    impressionId: String? = null,
    autoPlay: Boolean = false,
    replay: Boolean = false,
    externalImSeqNum: Long,
    actionRequest: KatzActionRequest? = null,
    playId: String? = null,
    title: String? = null,
    thumbnailUrl: String? = null,
    purchaseData: PurchaseData? = null
) : KatzPlay(abrVideoLocationInfos, videoLocation, json, pvt, qoe, impressionId, autoPlay, replay, externalImSeqNum, actionRequest, playId, title, thumbnailUrl, purchaseData)
