/*
 * An AndroidX drawer layout whose requestLayout is held back while layoutPending is true. Each
 * request made during that time is re-posted to the view's message queue and retried from there,
 * so it reaches the superclass only after the flag has been cleared.
 */
package net.daum.android.daum.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

import net.daum.android.daum.R;


public final class HomeDrawerLayout extends DrawerLayout {
    public boolean layoutPending;
    public static final int DEFAULT_FLAGS = 0;

    public HomeDrawerLayout(Context context) {
        this(context, null, R.attr.drawerLayoutStyle);
    }

    public HomeDrawerLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.drawerLayoutStyle);
    }

    public HomeDrawerLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void requestLayout() {
        if (this.layoutPending) {
            post(this::requestLayout);
        } else {
            super.requestLayout();
        }
    }
}
