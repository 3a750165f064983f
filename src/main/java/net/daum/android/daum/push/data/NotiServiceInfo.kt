/*
 * A noti key and whether it is in use, read by Moshi; either may be null.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotiServiceInfo(
    @Json(name = "notiKey")
    var notiKey: String? = null,
    @Json(name = "use")
    var isUse: Boolean? = null
)
