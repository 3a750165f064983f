/*
 * Provides text-style helpers. All three entry points end in the same copy, which sets a fresh
 * PlatformTextStyle.
 */
package net.daum.android.daum.core.ui.compose.theme

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

fun TextStyle.mergeTextStyle(): TextStyle {
    // The copy replaces any platformStyle the receiver carried with a default-constructed
    // PlatformTextStyle. All other fields are kept.
    return this.copy(platformStyle = PlatformTextStyle())
}

fun createTextStyle(style: TextStyle): TextStyle = style.mergeTextStyle()

/**
 * The JvmName keeps this function apart from the extension of the same name, since both would
 * compile to a static mergeTextStyle(TextStyle).
 */
@JvmName("mergeTextStyleOf")
fun mergeTextStyle(style: TextStyle): TextStyle = style.mergeTextStyle()
