/*
 * Defines the light and dark icon schemes, borrowing text and divider colors for most levels, and
 * lets composables read the active one through LocalDaumColorScheme.
 */
@file:JvmName("IconColorSchemeKt")

package net.daum.android.daum.core.ui.compose.theme.colorscheme

import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.theme.DarkDisabled
import net.daum.android.daum.core.ui.compose.theme.DarkDivider08
import net.daum.android.daum.core.ui.compose.theme.DarkDivider16
import net.daum.android.daum.core.ui.compose.theme.DarkIconPrimary
import net.daum.android.daum.core.ui.compose.theme.DarkTextQuartic
import net.daum.android.daum.core.ui.compose.theme.DarkTextTertiary
import net.daum.android.daum.core.ui.compose.theme.LightDisabled
import net.daum.android.daum.core.ui.compose.theme.LightDivider08
import net.daum.android.daum.core.ui.compose.theme.LightDivider16
import net.daum.android.daum.core.ui.compose.theme.LightIconPrimary
import net.daum.android.daum.core.ui.compose.theme.LightTextQuartic
import net.daum.android.daum.core.ui.compose.theme.LightTextTertiary

/**
 * Icon levels are shifted against text levels: icon secondary is text tertiary and icon tertiary
 * is text quartic. For example, editing LightTextTertiary recolors both text tertiary and icon
 * secondary. Quartic and noimg reuse the divider colors.
 */
val lightIconColorScheme =
    IconColorScheme(
        primary = LightIconPrimary,
        secondary = LightTextTertiary,
        tertiary = LightTextQuartic,
        quartic = LightDivider16,
        disabled = LightDisabled,
        noimg = LightDivider08,
    )
/**
 * Mirrors the light mapping with the Dark constants; as in light, only primary uses an
 * icon-specific constant.
 */
val darkIconColorScheme =
    IconColorScheme(
        primary = DarkIconPrimary,
        secondary = DarkTextTertiary,
        tertiary = DarkTextQuartic,
        quartic = DarkDivider16,
        disabled = DarkDisabled,
        noimg = DarkDivider08,
    )

/**
 * Must run inside composition. Outside any provider this returns lightIconColorScheme, because the
 * local falls back to lightDaumColorScheme.
 */
@Composable
fun getIconColorScheme(): IconColorScheme = LocalDaumColorScheme.current.iconColorScheme

/** The property form of [getIconColorScheme], as screens read it (its getter takes another JVM name, as the function holds this one). */
val iconColorScheme: IconColorScheme
    @Composable @JvmName("readIconColorScheme") get() = getIconColorScheme()
