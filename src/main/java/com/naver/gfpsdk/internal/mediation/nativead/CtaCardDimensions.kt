/*
 * Supplies a fixed set of layout dimensions for the card layout by overriding every size in
 * NdaAdLayoutDimens with a constant, so only contentHeight varies with hasCta.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context

internal class CtaCardDimensions(context: Context, hasCta: Boolean) :
    NdaAdLayoutDimens(context, hasCta) {
    override val width: Float
        get() = 375f
    override val padding: Float
        get() = 15f
    override val headerHeight: Float
        get() = 46f
    override val imageHeight: Float
        get() = 112f
    override val logoSize: Float
        get() = 57f
    override val iconPadding: Float
        get() = 15f
    override val bodyHeight: Float
        get() = 57f
    override val ctaWidth: Float
        get() = 198f
    override val descriptionHeight: Float
        get() = 181f
    override val footerHeight: Float
        get() = 201f
    /**
     * Adds 50 when there is a CTA and 16 otherwise, so with footerHeight 201 this gives 251 with a
     * CTA and 217 without.
     */
    override val contentHeight: Float
        get() = footerHeight + if (hasCta) 50f else 16f
    override val mediaHeight: Float
        get() = 201f
    override val layoutWidth: Int
        get() = 375
    override val iconMargin: Float
        get() = 18f
    override val iconTopMargin: Float
        get() = 18f
}
