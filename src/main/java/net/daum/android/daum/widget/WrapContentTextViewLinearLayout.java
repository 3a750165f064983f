/*
 * A LinearLayout that limits its first WRAP_CONTENT TextView child to the width left after its
 * other visible children are measured. onMeasure runs a normal pass, subtracts each other visible
 * child's measured width and margins from its own measured width, sets the TextView's max width
 * from the remainder, and then measures again so the cap takes effect.
 */
package net.daum.android.daum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class WrapContentTextViewLinearLayout extends LinearLayout {
    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int childCount = getChildCount();
        // With no children or a measured width of zero, the first pass is kept as the result.
        if (childCount <= 0) {
            return;
        }
        int measuredWidth = getMeasuredWidth();
        if (measuredWidth <= 0) {
            return;
        }
        TextView textView = null;
        for (int i3 = 0; i3 < childCount; i3++) {
            View childAt = getChildAt(i3);
            // Only the first TextView whose layout width is WRAP_CONTENT (-2) gets the cap; any
            // later matching TextView counts as an ordinary sibling. Children that are not VISIBLE
            // (0) are not subtracted.
            if (textView == null && (childAt instanceof TextView)
                    && childAt.getLayoutParams().width == -2) {
                textView = (TextView) childAt;
            } else if (childAt.getVisibility() == 0) {
                measureChild(childAt, i, i2);
                int measuredWidth2 = childAt.getMeasuredWidth();
                ViewGroup.LayoutParams layoutParams2 = childAt.getLayoutParams();
                layoutParams2.getClass();
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) layoutParams2;
                measuredWidth -= layoutParams3.rightMargin + layoutParams3.leftMargin + measuredWidth2 + getPaddingLeft() + getPaddingRight();
            }
        }
        // With no such TextView the first pass stands; otherwise the remainder, minus the
        // TextView's own side margins, becomes its cap.
        if (textView != null) {
            ViewGroup.LayoutParams layoutParams4 = textView.getLayoutParams();
            layoutParams4.getClass();
            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) layoutParams4;
            textView.setMaxWidth(measuredWidth - (layoutParams5.leftMargin + layoutParams5.rightMargin));
            super.onMeasure(i, i2);
        }
    }

    public WrapContentTextViewLinearLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    public WrapContentTextViewLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public WrapContentTextViewLinearLayout(Context context) {
        super(context);
    }

    public WrapContentTextViewLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
