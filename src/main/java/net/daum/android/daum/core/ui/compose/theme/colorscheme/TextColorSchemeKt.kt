/*
 * Defines the light and dark text schemes and lets composables read the active one through
 * LocalDaumColorScheme.
 */
@file:JvmName("TextColorSchemeKt")

package net.daum.android.daum.core.ui.compose.theme.colorscheme

import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.theme.DarkDisabled
import net.daum.android.daum.core.ui.compose.theme.DarkTextBlue
import net.daum.android.daum.core.ui.compose.theme.DarkTextQuartic
import net.daum.android.daum.core.ui.compose.theme.DarkTextSecondary
import net.daum.android.daum.core.ui.compose.theme.DarkTextTertiary
import net.daum.android.daum.core.ui.compose.theme.LightDisabled
import net.daum.android.daum.core.ui.compose.theme.LightTextBlue
import net.daum.android.daum.core.ui.compose.theme.LightTextPrimary
import net.daum.android.daum.core.ui.compose.theme.LightTextQuartic
import net.daum.android.daum.core.ui.compose.theme.LightTextSecondary
import net.daum.android.daum.core.ui.compose.theme.LightTextTertiary
import net.daum.android.daum.core.ui.compose.theme.White

/**
 * These constants feed other schemes too. LightTextTertiary and LightTextQuartic are also icon
 * secondary and icon tertiary. LightTextQuartic is also the background dimAlpha48, and
 * LightDisabled is shared with icon disabled.
 */
val lightTextColorScheme =
    TextColorScheme(
        primary = LightTextPrimary,
        secondary = LightTextSecondary,
        tertiary = LightTextTertiary,
        quartic = LightTextQuartic,
        disabled = LightDisabled,
        blue = LightTextBlue,
    )
/**
 * Dark primary text is plain White rather than a dark-specific constant; the dark line
 * indicatorDefault uses the same White.
 */
val darkTextColorScheme =
    TextColorScheme(
        primary = White,
        secondary = DarkTextSecondary,
        tertiary = DarkTextTertiary,
        quartic = DarkTextQuartic,
        disabled = DarkDisabled,
        blue = DarkTextBlue,
    )

/**
 * Must run inside composition. With no provider above the caller, it returns lightTextColorScheme,
 * because the local falls back to lightDaumColorScheme.
 */
@Composable
fun getTextColorScheme(): TextColorScheme = LocalDaumColorScheme.current.textColorScheme

/** The property form of [getTextColorScheme], as screens read it (its getter takes another JVM name, as the function holds this one). */
val textColorScheme: TextColorScheme
    @Composable @JvmName("readTextColorScheme") get() = getTextColorScheme()
