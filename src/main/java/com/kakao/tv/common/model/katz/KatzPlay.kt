/*
 * Describes what playback needs: a single video location, an optional ABR location list, ad and
 * tracking settings, DRM URLs and a resume offset. The computed properties derive URLs and
 * metadata again on every access, the DASH ones through getDashVideoLocation.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.kakao.tv.player.model.enums.ContentType
import com.kakao.tv.common.model.VideoLocation
import com.kakao.tv.player.model.stat.Qoe

@Keep
internal open class KatzPlay(
    val abrVideoLocationList: List<KatzAbrVideoLocation>? = null,
    val videoLocation: VideoLocation? = null,
    val vmapReq: JsonElement? = null,
    val pvt: KatzPvt? = null,
    val qoe: Qoe? = null,
    val seekUrl: String? = null,
    val skipOnErrorOfAdApi: Boolean = false,
    val skipOnErrorOfAdContents: Boolean = false,
    @SerializedName("resumeOffset")
    val resumeOffsetSec: Long,
    val actionReq: KatzActionRequest? = null,
    val intro: String? = null,
    val licenseUrl: String? = null,
    val certUrl: String? = null,
    purchaseData: PurchaseData? = null
) : Purchasable(purchaseData) {
    val videoUrl: String?
        get() = videoLocation?.url

    val dashVideoUrl: String?
        get() = getDashVideoLocation()?.url

    /**
     * Returns the first DASH entry whose params are non-empty, or null when the list is null or
     * nothing matches; with [DASH params "", DASH params "a"] the second is chosen.
     */
    fun getDashVideoLocation(): KatzAbrVideoLocation? {
        abrVideoLocationList ?: return null

        return abrVideoLocationList.firstOrNull {
            it.type == ContentType.DASH && !it.params.isNullOrEmpty()
        }
    }

    val videoMeta: VideoMeta?
        get() = videoLocation?.toVideoMeta(licenseUrl)

    val dashMeta: VideoMeta?
        get() = getDashVideoLocation()?.toVideoMeta(licenseUrl)
}
