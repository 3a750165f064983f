/*
 * Exposes a label's text and light/dark styling as a ButtonStyle. Each attribute has a light
 * getter, a dark getter, and a context getter that chooses between them by checking whether the
 * context is in dark theme for the stored theme. Dark values fall back to the light value one
 * attribute at a time. Light values are null, or false for bold, when no light style exists.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import com.naver.gfpsdk.internal.LabelModels.LabelSpan
import com.naver.gfpsdk.internal.LabelModels.LabelStyle
import unnamed.AdTheme
import unnamed.AdTheme2
import unnamed.ButtonStyle
import unnamed.isDarkTheme

internal data class StyledLabelOption(
    private val text: String,
    private val theme: AdTheme,
    private val style: LabelStyle,
) : ButtonStyle {

    override fun getText(): String {
        return text
    }

    /**
     * Is the text bold?
     *
     * @return Whether the text is in bold.
     */
    override fun isBold(): Boolean {
        return style.light?.isBold ?: false
    }

    /**
     * Is the text bold in the theme that applies to the given context?
     *
     * @return Whether the text is in bold in that theme.
     */
    fun isBold(context: Context): Boolean? {
        return if (inDarkTheme(context)) isBoldInDarkTheme() else isBold()
    }

    fun isBoldInDarkTheme(): Boolean {
        // If dark.isBold is absent and light.isBold is true, dark theme still reports bold. With
        // no light style either, the result is false.
        return style.dark?.isBold ?: isBold()
    }

    fun getTextColor(): Int? {
        return style.light?.textColor
    }

    override fun getTextColor(context: Context): Int? {
        return if (inDarkTheme(context)) getTextColorInDarkTheme() else getTextColor()
    }

    fun getTextColorInDarkTheme(): Int? {
        // A dark style without textColor, or no dark style at all, returns the light textColor,
        // which may itself be null.
        return style.dark?.textColor ?: getTextColor()
    }

    fun getBgColor(): Int? {
        return style.light?.defaultBgColor
    }

    override fun getBgColor(context: Context): Int? {
        return if (inDarkTheme(context)) getBgColorInDarkTheme() else getBgColor()
    }

    fun getBgColorInDarkTheme(): Int? {
        return style.dark?.defaultBgColor ?: getBgColor()
    }

    /**
     * The highlighted background reads bgColor, while the plain background getters read
     * defaultBgColor.
     */
    override fun getHighlightedBgColor(): Int? {
        return style.light?.bgColor
    }

    override fun getHighlightedBgColor(context: Context): Int? {
        return if (inDarkTheme(context)) getHighlightedBgColorInDarkTheme() else getHighlightedBgColor()
    }

    fun getHighlightedBgColorInDarkTheme(): Int? {
        return style.dark?.bgColor ?: getHighlightedBgColor()
    }

    fun getBorderColor(): Int? {
        return style.light?.borderColor
    }

    override fun getBorderColor(context: Context): Int? {
        return if (inDarkTheme(context)) getBorderColorInDarkTheme() else getBorderColor()
    }

    fun getBorderColorInDarkTheme(): Int? {
        return style.dark?.borderColor ?: getBorderColor()
    }

    fun getLabelSpans(): List<LabelSpan>? {
        return style.light?.labelSpans
    }

    fun getLabelSpans(context: Context): List<LabelSpan>? {
        return if (inDarkTheme(context)) getLabelSpansInDarkTheme() else getLabelSpans()
    }

    fun getLabelSpansInDarkTheme(): List<LabelSpan>? {
        return style.dark?.labelSpans ?: getLabelSpans()
    }

    /**
     * The stored theme is cast to AdTheme2 for isDarkTheme, so a theme of any other type throws
     * ClassCastException here.
     */
    private fun inDarkTheme(context: Context): Boolean {
        return context.isDarkTheme(theme as AdTheme2)
    }
}
