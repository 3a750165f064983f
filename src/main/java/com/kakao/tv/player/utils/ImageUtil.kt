/*
 * Builds a thumbnail URL on a host chosen by the SDK phase, with the file name URL-encoded and
 * optional watermark parameters added.
 */
package com.kakao.tv.player.utils

import com.kakao.tv.player.KakaoTVSDK
import java.net.URLEncoder

internal object ImageUtil {
    fun buildThumbnailUrl(fname: String?, thumbnailSize: String, watermark: Boolean = false): String {
        // A null or blank name yields an empty string instead of a URL.
        if (fname.isNullOrBlank()) {
            return ""
        }

        // If encoding throws, the raw name is used.
        val fnameEncoded = runCatching { URLEncoder.encode(fname, "UTF-8") }.getOrDefault(fname)
        // Only these four sizes map to a watermark image size. For example, "C120x120" with
        // watermark on appends wm_img_type1=R120x120, while other sizes get the watermark mode
        // without it.
        val watermarkSize = when(thumbnailSize) {
            "C120x120" -> "R120x120"
            "C399x225" -> "R399x225"
            "C435x270" -> "R435x270"
            "C465x261" -> "R465x261"
            else -> null
        }
        val host = when (KakaoTVSDK.config.phase) {
            KakaoTVSDK.Phase.Sandbox -> "img1-sandbox.mediacdn.example"
            KakaoTVSDK.Phase.Beta -> "img1-beta.imagecdn.example"
            else -> "img1.imagecdn.example"
        }
        var url = "https://$host/thumb/$thumbnailSize/?fname=$fnameEncoded&scode=kakaotv"
        if (watermark) {
            url += "&mode=watermark&wm_id=kakaotv_14"
        }
        if (watermark && watermarkSize != null) {
            url += "&wm_img_type1=$watermarkSize"
        }
        return url
    }
}
