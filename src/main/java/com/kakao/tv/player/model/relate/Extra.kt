/*
 * Holds a single required groupTitle string that Moshi maps to and from a JSON object.
 */
package com.kakao.tv.player.model.relate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Extra(
        @Json(name = "groupTitle")
        var groupTitle: String
)
