/*
 * A FrameLayout subclass with no behaviour beyond the platform's own, whose constructors chain so
 * that the shorter forms fill omitted arguments with null and 0 through a bit mask.
 */
package com.naver.gfpsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Container view for the ad choices of a [GfpNativeAd].
 */
public final class GfpAdChoicesView extends FrameLayout {

    public GfpAdChoicesView(
        Context context,
        AttributeSet attributeSet,
        int defStyleAttr
    ) {
        super(context, attributeSet, defStyleAttr);
    }

    public GfpAdChoicesView(
        Context context,
        AttributeSet attributeSet,
        int defStyleAttr,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0, so
        // the one-argument form's 6 defaults both.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public GfpAdChoicesView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public GfpAdChoicesView(Context context) {
        this(context, null, 0, 6, null);
    }

}
