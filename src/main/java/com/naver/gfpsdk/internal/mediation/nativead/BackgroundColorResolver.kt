package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import com.naver.gfpsdk.internal.Style
import unnamed.AdTheme
import unnamed.BackgroundColorProvider
import unnamed.isDarkTheme
import unnamed.parse

internal class BackgroundColorResolver(
    private val theme: AdTheme?,
    private val style: Style?,
) : BackgroundColorProvider {
    override fun getBackgroundColor(context: Context): Int? {
        // 광고의 스타일에 지정된 배경 색상을 얻습니다.
        // - 다크 테마: style.darkStyle.bgColor
        // - 라이트 테마, 또는 style.darkStyle.bgColor가 지정되지 않은 경우: style.defaultStyle.bgColor
        return runCatching {
            // 기본 배경색은 광고 스타일에서 지정한 배경색을 사용
            val defaultBackgroundColor = style?.defaultStyle?.bgColor?.parse()

            // 다크 모드일 때는 광고 스타일에서 지정한 다크 테마 배경색 또는 기본 배경색을 사용
            if (theme != null && context.isDarkTheme(theme)) {
                val darkBackgroundColor = style?.darkStyle?.bgColor
                if (darkBackgroundColor != null) darkBackgroundColor.parse() else defaultBackgroundColor
            } else {
                // 라이트 테마일 때는 기본 배경색을 사용
                defaultBackgroundColor
            }
        }.getOrNull()
    }
}
