/*
 * Holds a label's key, link and text, and builds a ButtonStyle from them, styled only when both a
 * theme and a style are given.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import com.naver.gfpsdk.internal.NativeAdModel.LabelStyle
import com.naver.gfpsdk.internal.NativeData.Link
import unnamed.AdTheme
import unnamed.ButtonStyle
import unnamed.PlainLabelOption

internal data class LabelResource(
    override val key: String,
    override val link: Link?,
    val text: String,
    val theme: AdTheme? = null,
    val style: LabelStyle? = null
) : NativeAdStyleHolder {

    /**
     * A theme without a style, or a style without a theme, falls back to the plain text option.
     */
    fun createResource(): ButtonStyle =
        if (theme != null && style != null) {
            StyledLabelOption(text, theme, style)
        } else {
            PlainLabelOption(text)
        }
}
