/*
 * A FrameLayout meant to sit inside a DaumViewPager2 page. On every intercept check it finds the
 * nearest DaumViewPager2 ancestor and resets that pager's input to its stored userInputEnabled,
 * undoing the temporary disabling the pager applies during settling.
 */
package net.daum.android.daum.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

public final class DaumViewPager2NestedLayout extends FrameLayout {
    public DaumViewPager2NestedLayout(Context context) {
        this(context, null);
    }

    public DaumViewPager2NestedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DaumViewPager2NestedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private DaumViewPager2 getParentDaumViewPager2() {
        ViewParent parent = getParent();
        View parentView = parent instanceof View ? (View) parent : null;

        // Climbs until a DaumViewPager2 is found, or until a parent is not a View, which ends at
        // null.
        while (parentView != null && !(parentView instanceof DaumViewPager2)) {
            parent = parentView.getParent();
            parentView = parent instanceof View ? (View) parent : null;
        }

        return parentView instanceof DaumViewPager2 ? (DaumViewPager2) parentView : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        DaumViewPager2 parentDaumViewPager2 = getParentDaumViewPager2();
        if (parentDaumViewPager2 != null) {
            // Uses the field rather than the pager's current state, because the pager may have
            // left input off for an earlier gesture.
            parentDaumViewPager2.getPager().setUserInputEnabled(parentDaumViewPager2.userInputEnabled);
        }

        return super.onInterceptTouchEvent(motionEvent);
    }
}
