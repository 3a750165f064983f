/*
 * Wraps an autoplay mode string as an AppSettings value; DEFAULT equals WIFI, one of two known
 * values.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class MediaAutoPlay(val value: String) : AppSettings {
    companion object {
        const val WIFI = "WIFI"
        const val MOBILE = "MOBILE"
        const val DEFAULT = WIFI
    }
}
