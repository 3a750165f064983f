package com.kakao.tv.shortform.extension

import java.util.regex.Pattern

/**
 * Patterns of the short-form links; shortsUrl matches a whole shorts page URL (host as in
 * KakaoTVLinkifyUtils), e.g. "https://tv.videohost.example/shorts/channel/12".
 */
internal object UrlPattern {
    val shortsUrl: Pattern = Pattern.compile(
        "^(https?://)?([a-z0-9-]+)?(tv|video)(.\\w+)?.videohost.example/shorts/.*$",
        Pattern.CASE_INSENSITIVE
    )
}
