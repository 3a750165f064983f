package net.daum.android.daum.core.ui.initialization.walkthrough

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

import net.daum.android.daum.core.ui.compose.theme.AlternateBackgroundColor
import net.daum.android.daum.core.ui.compose.theme.AlternateNavigationColor
import net.daum.android.daum.core.ui.compose.theme.AlternateSubtitleColor
import net.daum.android.daum.core.ui.compose.theme.AlternateTitleColor
import net.daum.android.daum.core.ui.compose.theme.DefaultBackgroundColor
import net.daum.android.daum.core.ui.compose.theme.DefaultNavigationColor
import net.daum.android.daum.core.ui.compose.theme.DefaultSubtitleColor
import net.daum.android.daum.core.ui.compose.theme.DefaultTitleColor
import net.daum.android.daum.core.ui.compose.theme.GoNextContentColor
import net.daum.android.daum.core.ui.compose.theme.GoPreviousContentColor

/**
 * WalkThrough 화면의 색상 팔레트
 */
data class WalkThroughColorScheme(
    val background: Color,
    val contentHeaderTitle: Color,
    val contentHeaderSubtitle: Color,
    val contentGoNext: Color,
    val contentGoPrevious: Color,
    val focusColor: Color,
    val navigationColor: Color,
)

/**
 * 기본 색상 세트
 */
val defaultColorScheme = WalkThroughColorScheme(
    background = DefaultBackgroundColor,
    contentHeaderTitle = DefaultTitleColor,
    contentHeaderSubtitle = DefaultSubtitleColor,
    contentGoNext = GoNextContentColor,
    contentGoPrevious = GoPreviousContentColor,
    focusColor = Color(0x3D191E28),
    navigationColor = DefaultNavigationColor
)

/**
 * 대체 색상 세트
 */
val alternateColorScheme = WalkThroughColorScheme(
    background = AlternateBackgroundColor,
    contentHeaderTitle = AlternateTitleColor,
    contentHeaderSubtitle = AlternateSubtitleColor,
    contentGoNext = GoNextContentColor,
    contentGoPrevious = GoPreviousContentColor,
    focusColor = Color(0x3DFFFFFF),
    navigationColor = AlternateNavigationColor
)

/**
 * WalkThrough 화면 자식 컴포저블에서 사용되는 색상 팔레트를 주입하기 위한 [staticCompositionLocalOf]
 */
val LocalWalkThroughColorScheme = staticCompositionLocalOf { defaultColorScheme }
