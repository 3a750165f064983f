/*
 * Enumerates the media autoplay choices, each with a string key equal to its name.
 */
package net.daum.android.daum.domain.entity.setting

enum class MediaAutoPlayModel(val key: String) {
    MOBILE("MOBILE"),
    WIFI("WIFI"),
    OFF("OFF");

    companion object
}
