package com.kakao.tv.player.model

import unnamed.jqb

/**
 * All three properties are non-null with no defaults, so every JSON object must carry each of
 * them.
 */
@jqb(generateAdapter = true)
class KTVKakaoLinkData(
    val appKey: String,
    val templateId: String,
    val templateArgs: Map<String, String>
)
