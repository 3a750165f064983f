/*
 * App key, template id and string arguments, all required when read from JSON.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class KTVKakaoLinkData(
    val appKey: String,
    val templateId: String,
    val templateArgs: Map<String, String>
)
