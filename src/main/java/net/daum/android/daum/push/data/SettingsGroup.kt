/*
 * A named group of settings items, read by Moshi; items or name may be null.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsGroup(
    @Json(name = "items")
    var items: List<SettingsItem>? = null,
    @Json(name = "name")
    var name: String? = null
)
