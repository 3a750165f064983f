/*
 * Creates a UrlBuilder.Builder for a given host, attaching the service, section, section2, referer
 * and uuid as query parameters.
 */
package com.kakao.tv.sis.bridge.viewer

import com.kakao.tv.net.url.UrlBuilder
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.shared.Preference

internal class SisUrlBuilderFactory() {
    /**
     * Mutable, and read on every buildUrl call, so it must be set before building.
     */
    var section = "playersdk_viewer"
    var section2 = ""
    var referer = ""

    fun buildUrl(host: String): UrlBuilder.Builder =
        UrlBuilder.Builder().apply {
            this.host = host
            putQueryParam(KakaoTVSDK.config.service, "service")
            putQueryParam(section, "section")
            putQueryParam(section2, "section2")
            putQueryParam(referer, "referer")
            putQueryParam(Preference.getUuid(), "uuid")
        }
}
