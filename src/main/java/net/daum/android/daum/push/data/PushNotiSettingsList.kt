/*
 * Moshi-serializable holder of a push settings response: optional setting groups, result message
 * and version, each defaulting to null.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class PushNotiSettingsList(
    @Json(name = "group") var group: List<SettingsGroup>? = null,
    @Json(name = "message") var message: ResultMessage? = null,
    @Json(name = "version") var version: String? = null
)
