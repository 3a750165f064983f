/*
 * Contract for parsed playback data: a settable video location and VMAP JSON element, plus a
 * read-only Pvt.
 */
package com.kakao.tv.player.models.klimt

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.kakao.tv.player.model.VideoLocation
import com.kakao.tv.player.model.stat.Pvt

@Keep
interface RawData {

    var videoLocation: VideoLocation?

    val pvt: Pvt?

    var vmapJsonObject: JsonElement?

}
