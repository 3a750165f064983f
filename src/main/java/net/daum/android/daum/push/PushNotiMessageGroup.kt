/*
 * Holds a possibly null list of push notification messages read from a JSON object.
 */
package net.daum.android.daum.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotiMessageGroup(
    @Json(name = "pushNotiMessages") var pushNotiMessages: List<PushNotiMessage>? = null
)
