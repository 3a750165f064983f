/*
 * A FrameLayout that finds its title TextView after inflation and sets its own width to the
 * title's measured width, keeping the height from normal frame measuring. Each constructor fills
 * in defaults and passes them on until the four-argument one calls the superclass.
 */
package net.daum.android.daum.ui.main.subtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.daum.android.daum.R;

import unnamed.DefaultConstructorMarker;

public final class SubTabLayout extends FrameLayout {
    public TextView titleView;

    /**
     * Bits in $mask0 swap arguments for defaults: 2 nulls attrs, 4 zeroes defStyleAttr, 8 zeroes
     * defStyleRes. The one-argument constructor passes 14 (2+4+8), so all three are defaulted.
     */
    public SubTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int $mask0, DefaultConstructorMarker $constructor_marker) {
        this(context, ($mask0 & 2) != 0 ? null : attrs, ($mask0 & 4) != 0 ? 0 : defStyleAttr, ($mask0 & 8) != 0 ? 0 : defStyleRes);
    }

    public SubTabLayout(Context context) {
        this(context, null, 0, 0, 14, null);
    }

    public SubTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0, 12, null);
    }

    public SubTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0, 8, null);
    }

    public SubTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Stays null when no child has the title id, which turns off the width override in
        // onMeasure.
        this.titleView = (TextView) findViewById(R.id.title);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View view = this.titleView;
        if (view != null) {
            // super.onMeasure has already measured the children, so the title's measured width is
            // current; the frame's own measured height is kept.
            setMeasuredDimension(view.getMeasuredWidth(), getMeasuredHeight());
        }
    }
}
