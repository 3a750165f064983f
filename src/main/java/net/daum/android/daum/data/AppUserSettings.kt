/*
 * Holds the user's settings as read from or written to JSON under lowercase keys; all fields are
 * nullable, with accountSize defaulting to 0 and tabDefault to 1.
 */
package net.daum.android.daum.data

import wh.Json
import wh.JsonClass

@JsonClass(generateAdapter = true)
data class AppUserSettings(
    @Json(name = "myservicelist") val myServiceList: List<String?>? = null,
    @Json(name = "tablist") val tabList: List<String?>? = null,
    @Json(name = "accountsize") val accountSize: Int? = 0,
    @Json(name = "tabdefault") val tabDefault: Int? = 1,
    @Json(name = "appwidgetlist") val appWidgetList: List<String?>? = null,
    @Json(name = "webview") val webview: String? = null
)
