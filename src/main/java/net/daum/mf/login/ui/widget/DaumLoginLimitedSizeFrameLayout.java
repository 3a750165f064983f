/*
 * Limits the width of a FrameLayout's content by widening its left and right padding equally. The
 * width cap is read once from a styled attribute and the padding present at construction is saved,
 * so each measure pass builds the padding from those saved values instead of adding to its own
 * earlier changes.
 */
package net.daum.mf.login.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.DaumLoginStyleable;
import unnamed.Pair2;
import unnamed.ja5;

public final class DaumLoginLimitedSizeFrameLayout extends FrameLayout {
    /**
     * Padding captured at construction; onMeasure always resets padding from it, so a setPadding
     * call made later from outside is replaced on the next measure.
     */
    public final Rect paddingRect = new Rect();
    public final int maxContentWidth;

    public DaumLoginLimitedSizeFrameLayout(Context context, AttributeSet set, int n, int n2) {
        super(context, set, n, n2);

        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, DaumLoginStyleable.limitedSizeFrameLayout, n, n2);
        // Stays 0 when the attribute is absent, which turns the cap off because onMeasure requires
        // at least 1.
        this.maxContentWidth = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        obtainStyledAttributes.recycle();

        this.paddingRect.set(this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());
    }

    /**
     * Bits of n3 pick defaults: 2 replaces the attribute set with null, 4 sets n to 0 and 8 sets
     * n2 to 0; for example mask 14 resets all three.
     */
    public DaumLoginLimitedSizeFrameLayout(Context context, AttributeSet set, int n, int n2, int n3, ja5 defaultConstructorMarker) {
        this(context, (n3 & 2) != 0 ? null : set, (n3 & 4) != 0 ? 0 : n, (n3 & 8) != 0 ? 0 : n2);
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        final int size = View.MeasureSpec.getSize(n);
        final int n3 = size - this.paddingRect.left - this.paddingRect.right;
        final int maxContentWidth = this.maxContentWidth;
        // The cap applies only when it is positive and smaller than the width left after saved
        // padding. Example: width 1000, padding 20 and 20, cap 600 gives 960 available, so 180
        // extra goes to each side and padding becomes 200 and 200.
        final boolean b = 1 <= maxContentWidth && maxContentWidth < n3;
        Pair2<Integer, Integer> pair;
        if (b) {
            // Integer division drops an odd pixel: 961 available with a cap of 600 gives 180 per
            // side, leaving 601 for content.
            final int n4 = (n3 - maxContentWidth) / 2;
            pair = new Pair2<Integer, Integer>(this.paddingRect.left + n4, this.paddingRect.right + n4);
        } else {
            pair = new Pair2<Integer, Integer>(this.paddingRect.left, this.paddingRect.right);
        }
        this.setPadding(pair.first, this.paddingRect.top, pair.second, this.paddingRect.bottom);
        super.onMeasure(n, n2);
    }

    public DaumLoginLimitedSizeFrameLayout(final Context context, final AttributeSet set, final int n) {
        this(context, set, n, 0, 8, null);
    }

    public DaumLoginLimitedSizeFrameLayout(final Context context, final AttributeSet set) {
        this(context, set, 0, 0, 12, null);
    }

    public DaumLoginLimitedSizeFrameLayout(final Context context) {
        this(context, null, 0, 0, 14, null);
    }
}
