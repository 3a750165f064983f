/*
 * Turns either a shorts link or a bare query string into a full sequence request URL. A UrlBuilder
 * first gets fixed device, player, app, service and uuid parameters, each passed value first and
 * name second. The input's own parameters are merged in next, and a tracker id goes last when one
 * exists. Shorts links are then split by their third path segment into channel, tag, foryou or
 * video handling.
 */
package com.kakao.tv.shortform.data.usecase

import android.net.Uri
import com.kakao.tv.net.url.UrlBuilder
import com.kakao.tv.net.usecase.UseCase
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.network.request.http.ApplicationInfo
import com.kakao.tv.player.shared.Preference
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.shortform.FeedType
import com.kakao.tv.shortform.extension.UrlPattern
import com.kakao.tv.shortform.extension.linkType

class SequenceByVideoIdUseCase : UseCase<String, String>() {

    override fun execute(param: String): String {
        val builder = UrlBuilder.Builder().apply {
            host = KakaoTVSDK.config.phaseData.katzHost
            path = "/vapi/shorts/v3/sequence"
            putQueryParam("monet_android", "player")
            putQueryParam("ANDROID", "dteType")
            putQueryParam(VideoProfile.HIGH, "profile")
            putQueryParam("4.14.4", "playerVersion")
            putQueryParam(ApplicationInfo.getVersionName(), "appVersion")
            putQueryParam(KakaoTVSDK.config.service, "service")
            putQueryParam("playersdk_viewer", "section")
            putQueryParam(Preference.getUuid(), "uuid")
        }

        // Only input that matches the shorts pattern is parsed as a URI; anything else is handed
        // to parseQuery whole as a query string in the else branch.
        if (UrlPattern.shortsUrl.matcher(param).matches()) {
            val query = Uri.parse(param).query
            if (!query.isNullOrEmpty()) {
                builder.parseQuery(query)
            }

            // Index 2 is the third segment, so segments [a, b, channel, 42] give path "channel"
            // and pathId "42"; fewer than three segments would throw here.
            val path = Uri.parse(param).pathSegments[2].toString()
            val pathId = Uri.parse(param).lastPathSegment

            // Channel, tag and foryou feeds skip the video id lookup
            when (path) {
                "channel" -> {
                    builder.putQueryParam(path, "feedtype")
                    builder.putQueryParam(pathId, "channelId")
                }

                "foryou" -> {}

                "tag" -> {
                    builder.putQueryParam("keyword", "feedtype")
                    builder.putQueryParam(pathId, "tag")
                }

                else -> {
                    val videoId = Uri.parse(param).getQueryParameter("videoId")
                    val feedType = param.linkType

                    // A videoId query value wins; otherwise a purely numeric last segment is used,
                    // so "/987" yields videoId 987 and "/abc" adds no videoId.
                    if (!videoId.isNullOrEmpty()) {
                        builder.putQueryParam(videoId, "videoId")
                    } else if (!pathId.isNullOrEmpty() && pathId.matches("\\d+".toRegex())) {
                        builder.putQueryParam(pathId, "videoId")
                    }

                    if (feedType == FeedType.CHANNEL) {
                        builder.putQueryParam("channel", "feedtype")
                    }

                    Uri.parse(param).getQueryParameter("tag")?.let { builder.putQueryParam(it, "tag") }
                }
            }
        } else {
            builder.parseQuery(param)
        }

        // Added only when an external tracker exists and reports a non-empty id.
        val tiaraId = TiaraUtils.externalTiaraTracker?.getTrackerId()
        if (!tiaraId.isNullOrEmpty()) {
            builder.putQueryParam(tiaraId, "tiaraUuid")
        }

        return UrlBuilder(builder).build()
    }

    companion object
}
