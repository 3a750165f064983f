/*
 * Supplies NdaAdLayoutDimens with the same set of fixed dimensions as the large layout, scaled to
 * a 320-wide card. Each getter returns the private field named in its body, not the one whose name
 * matches the getter; for example, getIconMargin returns topMargin. Only getContentHeight varies
 * with hasCta.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context

internal class NdaLayoutSmall(
    context: Context,
    hasCta: Boolean
) : NdaAdLayoutDimens(context, hasCta) {
    private val cardWidth = 320f
    private val leftMargin = 16f
    private val topMargin = 16f
    private val iconSize = 13f
    private val buttonHeight = 44f
    private val ctaWidth = 96f
    private val iconMargin = 13f
    private val titleTop = 165f
    private val descriptionTop = 55f
    private val bodyTop = 163f
    private val mediaHeight = 185f
    private val contentHeight = 185f
    private val ctaTop = 55f
    private val widthDp = 320

    override fun getWidth(): Float = cardWidth
    /**
     * With a CTA the content is 233 tall, and without one it is 199. This is the same 34 gap as in
     * the large layout.
     */
    override fun getContentHeight(): Float = if (hasCta) 233f else 199f
    override fun getFooterHeight(): Float = mediaHeight
    override fun getMediaHeight(): Float = contentHeight
    override fun getIconMargin(): Float = topMargin
    override fun getIconTopMargin(): Float = leftMargin
    override fun getHeaderHeight(): Float = buttonHeight
    /**
     * Integer twin of getWidth, so both report 320.
     */
    override fun getLayoutWidth(): Int = widthDp
    override fun getIconPadding(): Float = iconMargin
    override fun getPadding(): Float = iconSize
    override fun getBodyHeight(): Float = descriptionTop
    override fun getLogoWidth(): Float = titleTop
    override fun getImageHeight(): Float = ctaWidth
    override fun getLogoSize(): Float = ctaTop
    override fun getCtaWidth(): Float = bodyTop
}
