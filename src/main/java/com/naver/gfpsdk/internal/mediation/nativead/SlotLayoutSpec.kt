/*
 * Supplies fixed dimension values to NdaAdLayoutDimens by overriding its getters. Each getter
 * returns a constant from a private field. getContentHeight is the only one that depends on input,
 * through the inherited hasCta.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context

class SlotLayoutSpec(context: Context, hasCta: Boolean) : NdaAdLayoutDimens(context, hasCta) {

    /**
     * Returned as a Float by getWidth. contentWidthPx holds the same 467 as an Int for
     * getLayoutWidth.
     */
    private val contentWidth = 467f

    override fun getWidth() = contentWidth

    /**
     * Feeds getIconTopMargin. topPadding feeds getIconMargin, so the two can change separately.
     */
    private val startPadding = 20f

    override fun getIconTopMargin() = startPadding

    private val topPadding = 20f

    override fun getIconMargin() = topPadding

    private val iconSize3 = 17f

    override fun getPadding() = iconSize3

    private val titleHeight = 48f

    override fun getHeaderHeight() = titleHeight

    private val mediaHeight = 112f

    override fun getImageHeight() = mediaHeight

    private val bodyHeight = 59f

    override fun getLogoSize() = bodyHeight

    private val ctaSpacing = 16f

    override fun getIconPadding() = ctaSpacing

    private val ctaWidth = 198f

    override fun getLogoWidth() = ctaWidth

    private val ctaMarginBottom = 59f

    override fun getBodyHeight() = ctaMarginBottom

    /**
     * Returns 251 when hasCta is true and 218 otherwise.
     */
    override fun getContentHeight(): Float {
        return if (hasCta) {
            251f
        } else {
            218f
        }
    }

    private val bodyWidth = 181f

    override fun getCtaWidth() = bodyWidth

    private val ctaRowHeight = 225f

    override fun getFooterHeight() = ctaRowHeight

    private val overlayHeight = 225f

    override fun getMediaHeight() = overlayHeight

    private val contentWidthPx = 467

    override fun getLayoutWidth() = contentWidthPx
}
