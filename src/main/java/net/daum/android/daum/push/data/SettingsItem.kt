/*
 * Holds one push notification setting as decoded from JSON by Moshi; every field is nullable and
 * mutable, and the JSON key use maps to isUse.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsItem(
    @Json(name = "authType")
    var authType: Int? = 0,
    @Json(name = "detailedSetting")
    var detailedSetting: DetailedSettings? = null,
    @Json(name = "imageUrl")
    var imageUrl: String? = null,
    @Json(name = "notiKey")
    var notiKey: String? = null,
    @Json(name = "subtitle")
    var subtitle: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "use")
    var isUse: Boolean? = false
)
