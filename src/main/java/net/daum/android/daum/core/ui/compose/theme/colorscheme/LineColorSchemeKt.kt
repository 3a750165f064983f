/*
 * Defines the light and dark line schemes and lets composables read the active one through
 * LocalDaumColorScheme.
 */
@file:JvmName("LineColorSchemeKt")

package net.daum.android.daum.core.ui.compose.theme.colorscheme

import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.theme.DarkDivider04
import net.daum.android.daum.core.ui.compose.theme.DarkDivider08
import net.daum.android.daum.core.ui.compose.theme.DarkDivider16
import net.daum.android.daum.core.ui.compose.theme.LightDivider04
import net.daum.android.daum.core.ui.compose.theme.LightDivider08
import net.daum.android.daum.core.ui.compose.theme.LightDivider16
import net.daum.android.daum.core.ui.compose.theme.LightTextPrimary
import net.daum.android.daum.core.ui.compose.theme.White

/**
 * border08 reuses the divider08 color in both themes; as its own field, it can still be changed
 * separately. The default indicator takes the light primary text color.
 */
val lightLineColorScheme =
    LineColorScheme(
        divider16 = LightDivider16,
        divider08 = LightDivider08,
        divider04 = LightDivider04,
        border08 = LightDivider08,
        indicatorDefault = LightTextPrimary,
    )
/**
 * indicatorDefault is White, the same value darkTextColorScheme uses for primary text. So in both
 * themes the idle indicator matches primary text.
 */
val darkLineColorScheme =
    LineColorScheme(
        divider16 = DarkDivider16,
        divider08 = DarkDivider08,
        divider04 = DarkDivider04,
        border08 = DarkDivider08,
        indicatorDefault = White,
    )

@Composable
fun getLineColorScheme(): LineColorScheme = LocalDaumColorScheme.current.lineColorScheme

/** The property form of [getLineColorScheme], as screens read it (its getter takes another JVM name, as the function holds this one). */
val lineColorScheme: LineColorScheme
    @Composable @JvmName("readLineColorScheme") get() = getLineColorScheme()
