/*
 * A data holder with four nullable properties, each defaulting to null and each mapped to the JSON
 * key of the same name; @JsonClass makes Moshi use PushNotiFlagChangeJsonAdapter for it.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotiFlagChange(
        @Json(name = "message")
        var message: ResultMessage? = null,
        @Json(name = "notiFlag")
        var notiFlag: String? = null,
        @Json(name = "notiServiceInfo")
        var notiServiceInfo: NotiServiceInfo? = null,
        @Json(name = "version")
        var version: String? = null
                            )
