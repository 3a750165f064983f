/*
 * Supplies fixed dp values for a 414 dp wide layout to NdaAdLayoutDimens, whose scaled getters
 * turn them into pixels.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context

/**
 * Layout dimens specification with a base width of 414 dp.
 */
class FixedLayoutDimens(
    context: Context,
    hasCta: Boolean
) : NdaAdLayoutDimens(context, hasCta) {
    private val baseWidth = 414f

    private val iconTopMargin = 19f

    private val iconMargin = 19f

    private val padding2 = 16f

    private val headerHeight = 47f

    private val imageHeight = 114f

    private val logoSize = 58f

    private val iconPadding = 16f

    private val logoWidth = 203f

    private val bodyHeight = 58f

    private val ctaWidth = 187f

    private val footerHeight = 211f

    /**
     * Footer and media heights hold the same 211 dp value but live in separate fields, so each can
     * change on its own.
     */
    private val mediaHeight = 211f

    /**
     * Integer copy of baseWidth; getLayoutWidth returns this one, while getWidth returns the
     * float.
     */
    private val layoutWidth = 414

    override fun getMediaHeight() = mediaHeight

    override fun getIconMargin() = iconMargin

    override fun getIconTopMargin() = iconTopMargin

    /**
     * The content height depends only on hasCta: it is 257 with a CTA, and otherwise 258 minus 35,
     * which is 223.
     */
    override fun getContentHeight(): Float {
        return if (hasCta) {
            257f
        } else {
            258f - 35f
        }
    }

    override fun getWidth() = baseWidth

    override fun getLogoWidth() = logoWidth

    override fun getIconPadding() = iconPadding

    override fun getBodyHeight() = bodyHeight

    override fun getCtaWidth() = ctaWidth

    override fun getHeaderHeight() = headerHeight

    override fun getImageHeight() = imageHeight

    override fun getLogoSize() = logoSize

    override fun getFooterHeight() = footerHeight

    override fun getPadding() = padding2

    override fun getLayoutWidth() = layoutWidth
}
