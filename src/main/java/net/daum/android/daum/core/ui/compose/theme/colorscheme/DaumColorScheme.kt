/*
 * Bundles the four color groups of one theme; with no equals override, instances compare by
 * identity.
 */
package net.daum.android.daum.core.ui.compose.theme.colorscheme

import androidx.compose.runtime.Stable

@Stable
class DaumColorScheme(
    val backgroundColorScheme: BackgroundColorScheme,
    val lineColorScheme: LineColorScheme,
    val textColorScheme: TextColorScheme,
    val iconColorScheme: IconColorScheme,
)
