/*
 * Holds one theme style resource ID as a Parcelable value, with preset instances built through the
 * builder's mutable theme field. Because it is a data class, two StyleData objects with the same
 * theme ID compare equal.
 */
package com.kakao.tv.shortform.style

import android.os.Parcelable
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize
import com.kakao.tv.shortform.R.style as ThemeAttrs

/**
 * SDK 콘텐츠 스타일 데이터.
 */
@Parcelize
data class StyleData(
    @StyleRes
    val theme: Int
) : Parcelable {
    /**
     * @suppress
     */
    class StyleDataBuilder internal constructor() {

        /**
         * 테마 리소스 ID.
         *
         * - 기본값 -1
         */
        @StyleRes
        var theme: Int = -1
    }

    /**
     * Each preset is created once when the companion is initialized. DEFAULT gets theme -1 because
     * it reads the builder's field unchanged, while DARK and LIGHT overwrite that field before
     * reading it.
     */
    companion object {
        /**
         * 스타일 데이터 기본값.
         */
        @JvmField
        val DEFAULT: StyleData = StyleData(
            StyleDataBuilder().theme
        )

        /**
         * 다크모드 스타일 데이터.
         * - [ThemeAttrs.ShortDarkTheme]
         */
        @JvmField
        val DARK: StyleData = StyleData(
            StyleDataBuilder().apply { theme = ThemeAttrs.ShortDarkTheme }.theme
        )

        /**
         * 라이트모드 스타일 데이터.
         * - [ThemeAttrs.ShortLightTheme]
         */
        @JvmField
        val LIGHT: StyleData = StyleData(
            StyleDataBuilder().apply { theme = ThemeAttrs.ShortLightTheme }.theme
        )
    }
}
