package net.daum.android.daum.core.ui.compose.theme

import androidx.compose.ui.graphics.Color

// The app's palette. Light* and Dark* are the two theme variants of one role; the color schemes
// under colorscheme/ pick them per theme. Text and icons keep contrast with their surface.

val White = Color(0xFFFFFFFF)
val Red = Color(0xFFE5332A)
val RedAlpha16 = Color(0x29E5332A)
val Blue = Color(0xFF2F6BF2)
val BlueAlpha08 = Color(0x142F6BF2)
val BlueAlpha16 = Color(0x292F6BF2)
val Green = Color(0xFF1FA35B)
val ShadowColor = Color(0x29000000)

val A3 = Color(0xFF8FB2FF)
val A600 = Color(0xFF5C8DFF)
val A700 = Color(0xFF0E1627)

val LightSurface = Color(0xFFF2F3F5)
val LightBtnDisabled = Color(0xFFE6E8EB)
val LightDisabled = Color(0xFFB8BBC2)
val LightTextPrimary = Color(0xFF191E28)
val LightTextSecondary = Color(0xFF474B54)
val LightTextTertiary = Color(0xFF74777E)
val LightTextQuartic = Color(0xFF9A9DA3)
val LightTextBlue = Color(0xFF2F6BF2)
val LightIconPrimary = Color(0xFF191E28)
val LightDivider04 = Color(0x0A191E28)
val LightDivider08 = Color(0x14191E28)
val LightDivider16 = Color(0x29191E28)

val DarkSurface = Color(0xFF15171C)
val DarkSlot = Color(0xFF1E2026)
val DarkSheet = Color(0xFF25272D)
val DarkOnSheet = Color(0xFF2E3037)
val DarkBtnDisabled = Color(0xFF34363B)
val DarkDisabled = Color(0xFF5A5D64)
val DarkTextSecondary = Color(0xFFC4C6CB)
val DarkTextTertiary = Color(0xFF8F9299)
val DarkTextQuartic = Color(0xFF6C6F76)
val DarkTextBlue = Color(0xFF6E9BFF)
val DarkIconPrimary = Color(0xFFFFFFFF)
val DarkDivider04 = Color(0x0AFFFFFF)
val DarkDivider08 = Color(0x14FFFFFF)
val DarkDivider16 = Color(0x29FFFFFF)

// Walk through screens: the default set on a light background, the alternate set on a dark one.
val DefaultBackgroundColor = Color(0xFFFFFFFF)
val DefaultTitleColor = Color(0xFF191E28)
val DefaultSubtitleColor = Color(0xFF74777E)
val DefaultNavigationColor = Color(0xFF191E28)
val AlternateBackgroundColor = Color(0xFF0E1627)
val AlternateTitleColor = Color(0xFFFFFFFF)
val AlternateSubtitleColor = Color(0xFFC4C6CB)
val AlternateNavigationColor = Color(0xFFFFFFFF)
val GoNextContentColor = Color(0xFF2F6BF2)
val GoPreviousContentColor = Color(0xFF74777E)

/** Color stops of the main header gradient, from Brush.linearGradient(*MAIN_GRADIENT_COLORS). */
val MAIN_GRADIENT_COLORS = arrayOf(0f to Color(0xFF2F6BF2), 1f to Color(0xFF1FA35B))
