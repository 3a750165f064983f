/*
 * Supplies fixed layout measurements for a call-to-action ad by overriding the dimensions declared
 * in NdaAdLayoutDimens. Every value is a constant except contentHeight, which depends on hasCta.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context

class CtaAdLayoutSpec(context: Context, hasCta: Boolean) : NdaAdLayoutDimens(context, hasCta) {
    override val width = 250f
    override val horizontalPadding = 15f
    override val verticalPadding = 15f
    override val iconMargin = 12f
    override val ctaHeight = 43f
    override val titleHeight = 64f
    override val bodyHeight = 54f
    override val ctaMargin = 12f
    override val mediaWidth = 124f
    override val logoSize = 56f
    override val imageWidth = 132f
    override val imageHeight = 176f
    override val expandedHeight = 176f
    override val buttonHeight = 24f

    // Taller when the layout shows a call-to-action
    override val contentHeight: Float
        get() = if (hasCta) 200f else 166f

    /**
     * Integer form of the width, which is also 250.
     */
    override val viewWidth = 250
}
