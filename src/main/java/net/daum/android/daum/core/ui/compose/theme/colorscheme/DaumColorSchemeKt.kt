/*
 * Assembles the light and dark themes and the composition local that carries the active one.
 */
@file:JvmName("DaumColorSchemeKt")

package net.daum.android.daum.core.ui.compose.theme.colorscheme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Declared before lightDaumColorScheme yet still works, because the lambda runs only when the
 * local is read without a provider. Being static, a new provided value recomposes the whole
 * subtree under the provider.
 */
val LocalDaumColorScheme = staticCompositionLocalOf { lightDaumColorScheme }
val lightDaumColorScheme =
    DaumColorScheme(
        backgroundColorScheme = lightBackgroundColorScheme,
        lineColorScheme = lightLineColorScheme,
        textColorScheme = lightTextColorScheme,
        iconColorScheme = lightIconColorScheme,
    )
val darkDaumColorScheme =
    DaumColorScheme(
        backgroundColorScheme = darkBackgroundColorScheme,
        lineColorScheme = darkLineColorScheme,
        textColorScheme = darkTextColorScheme,
        iconColorScheme = darkIconColorScheme,
    )
