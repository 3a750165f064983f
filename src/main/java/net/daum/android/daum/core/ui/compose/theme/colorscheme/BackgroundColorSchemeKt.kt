/*
 * Defines the light and dark background schemes as top-level values and lets composables read
 * whichever one the enclosing theme supplies through LocalDaumColorScheme.
 */
@file:JvmName("BackgroundColorSchemeKt")

package net.daum.android.daum.core.ui.compose.theme.colorscheme

import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.theme.DarkBtnDisabled
import net.daum.android.daum.core.ui.compose.theme.DarkOnSheet
import net.daum.android.daum.core.ui.compose.theme.DarkSheet
import net.daum.android.daum.core.ui.compose.theme.DarkSlot
import net.daum.android.daum.core.ui.compose.theme.DarkSurface
import net.daum.android.daum.core.ui.compose.theme.LightBtnDisabled
import net.daum.android.daum.core.ui.compose.theme.LightSurface
import net.daum.android.daum.core.ui.compose.theme.White

/**
 * Light puts a LightSurface screen behind White slots and sheets. The on-slot, on-sheet and
 * bottom-sheet colors return to LightSurface.
 */
val lightBackgroundColorScheme =
    BackgroundColorScheme(
        surface = LightSurface,
        slot = White,
        onSlot = LightSurface,
        sheet = White,
        onSheet = LightSurface,
        onSheetFontSize = White,
        bottomSheet = LightSurface,
        btnDisabled = LightBtnDisabled,
    )
/**
 * Unlike light, dark gives slots and bottom sheets the same DarkSlot, and onSheetFontSize equals
 * onSheet.
 */
val darkBackgroundColorScheme =
    BackgroundColorScheme(
        surface = DarkSurface,
        slot = DarkSlot,
        onSlot = DarkSheet,
        sheet = DarkSheet,
        onSheet = DarkOnSheet,
        onSheetFontSize = DarkOnSheet,
        bottomSheet = DarkSlot,
        btnDisabled = DarkBtnDisabled,
    )

/**
 * Must run inside composition. With no provider above the caller, it yields the light scheme,
 * because the local falls back to lightDaumColorScheme.
 */
@Composable
fun getBackgroundColorScheme(): BackgroundColorScheme = LocalDaumColorScheme.current.backgroundColorScheme

/** The property form of [getBackgroundColorScheme], as screens read it (its getter takes another JVM name, as the function holds this one). */
val backgroundColorScheme: BackgroundColorScheme
    @Composable @JvmName("readBackgroundColorScheme") get() = getBackgroundColorScheme()
