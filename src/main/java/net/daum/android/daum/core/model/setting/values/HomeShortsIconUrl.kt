/*
 * Wraps the shorts icon URL sandbox setting as an inline string, with a fixed default URL in the
 * companion.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class HomeShortsIconUrl(val value: String) : SandboxSettings {

    companion object {
        val defaultValue: String = "https://tv.kakao.com/m/view/middle?slot=news_shorts"
    }
}
