package com.kakao.tv.player.model.relate

import unnamed.Json
import unnamed.JsonClass

/**
 * The JSON key must be present and non-null; ExtraJsonAdapter throws when it is missing or null.
 */
@JsonClass(generateAdapter = true)
data class Extra(
        @Json(name = "groupTitle")
        var groupTitle: String
)
