/*
 * Supplies NdaAdLayoutDimens with fixed dimensions for a 360-wide card. Every getter returns a
 * constant except getContentHeight, which depends on hasCta. Getters are tied to private fields
 * only by their return statements, not by matching names: for example, getFooterHeight returns
 * mediaHeight and getCtaWidth returns bodyTop. To change a dimension, edit the field that the
 * getter actually returns.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context

internal class NdaLayoutLarge(context: Context, hasCta: Boolean) : NdaAdLayoutDimens(context, hasCta) {
    private val cardWidth = 360f
    private val leftMargin = 17f
    private val topMargin = 17f
    private val iconSize = 14f
    private val buttonHeight = 45f
    private val ctaWidth = 108f
    private val iconMargin = 14f
    private val titleTop = 192f
    private val descriptionTop = 56f
    private val bodyTop = 176f
    private val mediaHeight = 196f
    private val contentHeight = 196f
    private val ctaTop = 56f
    private val widthDp = 360

    override fun getWidth(): Float = cardWidth
    /**
     * With a CTA the content is 246 tall, and without one it is 212. The 34 difference is the only
     * per-instance variation in this class.
     */
    override fun getContentHeight(): Float = if (hasCta) 246f else 212f
    override fun getFooterHeight(): Float = mediaHeight
    override fun getMediaHeight(): Float = contentHeight
    override fun getIconMargin(): Float = topMargin
    override fun getIconTopMargin(): Float = leftMargin
    override fun getHeaderHeight(): Float = buttonHeight
    /**
     * Integer twin of getWidth, so both report 360.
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
