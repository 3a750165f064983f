/*
 * A LinearLayout for the browser menu that hands window-inset handling to a MenuInsetsListener
 * attached in the three-argument constructor. The shorter constructors reach that constructor
 * through a default-filling bridge.
 */
package net.daum.android.daum.browser.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.DefaultConstructorMarker;
import unnamed.MenuInsetsListener;

public final class BrowserMenuLayout extends LinearLayout {
    public static final int DEFAULT_STYLE_FLAGS = 0;
    public int styleFlags;

    public BrowserMenuLayout(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attributeSet with null, and bit 4 replaces the style
        // attribute with 0. The two-argument constructor passes 4 and the one-argument constructor
        // passes 6, which drops both.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public BrowserMenuLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public BrowserMenuLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public BrowserMenuLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setOnApplyWindowInsetsListener(new MenuInsetsListener(this));
    }
}
