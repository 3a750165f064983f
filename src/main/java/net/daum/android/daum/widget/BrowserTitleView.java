/*
 * Lays out a one-line URL text beside an ellipsis icon in a horizontal, vertically centred row,
 * and caps the text's maximum width so that both fit. The constructor inflates the child layout
 * and turns on shrinkToFit. onFinishInflate then finds the two children by the platform title and
 * icon ids and limits the text to one line. onMeasure depends on those lookups, because reading
 * urlView or ellipsisView before they are set throws. When shrinkToFit is on, the icon is shown
 * only after the text, measured without a cap at a new exact width, lays out on more than one
 * line.
 */
package net.daum.android.daum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.daum.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserTitleView extends LinearLayout {
    public TextView urlView;
    public ImageView ellipsisView;
    /**
     * Exact width from the previous measure pass; a change in it is what triggers a new test of
     * whether the text overflows.
     */
    public int lastWidth;
    /**
     * When true, the icon appears only when the text overflows; when false, room for the icon is
     * always reserved. The constructor sets it to true.
     */
    public boolean shrinkToFit;

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.urlView = (TextView) findViewById(android.R.id.title);
        this.ellipsisView = (ImageView) findViewById(android.R.id.icon);
        TextView textView = this.urlView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("urlView");
            throw null;
        }
        textView.setMaxLines(1);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int i4;
        super.onMeasure(i, i2);
        // Only an EXACTLY width spec (1073741824 is MeasureSpec.EXACTLY) with a positive size goes
        // through the width-capping logic; any other spec keeps the result of the first plain
        // pass.
        if (View.MeasureSpec.getMode(i) != 1073741824 || (i4 = View.MeasureSpec.getSize(i)) <= 0) {
            return;
        }
        // On a new width, drop the cap, hide the icon (GONE is 8) and measure again, so the text's
        // layout reflects its full uncapped length. This is the only place the cap is reset, so
        // the overflow test below runs only after a width change, or on a first pass while the cap
        // still holds TextView's default of Integer.MAX_VALUE.
        if (this.shrinkToFit && this.lastWidth != i4) {
            TextView textView = this.urlView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("urlView");
                throw null;
            }
            textView.setMaxWidth(Integer.MAX_VALUE);
            ImageView imageView = this.ellipsisView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ellipsisView");
                throw null;
            }
            imageView.setVisibility(8);
            super.onMeasure(i, i2);
        }
        this.lastWidth = i4;
        boolean z = true;
        if (this.shrinkToFit) {
            ImageView imageView2 = this.ellipsisView;
            if (imageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ellipsisView");
                throw null;
            }
            if (imageView2.getVisibility() == 8) {
                TextView textView2 = this.urlView;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("urlView");
                    throw null;
                }
                // The MAX_VALUE check limits the test to a pass where the cap has just been
                // removed; once a cap is applied, the icon keeps its current visibility.
                if (textView2.getMaxWidth() == Integer.MAX_VALUE) {
                    TextView textView3 = this.urlView;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("urlView");
                        throw null;
                    }
                    if (textView3.getLayout() != null) {
                        TextView textView7 = this.urlView;
                        if (textView7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("urlView");
                            throw null;
                        }
                        // More than one laid-out line at full width means the text does not fit,
                        // so the icon is made VISIBLE (0).
                        if (textView7.getLayout().getLineCount() > 1) {
                            ImageView imageView3 = this.ellipsisView;
                            if (imageView3 != null) {
                                imageView3.setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("ellipsisView");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        ImageView imageView4 = this.ellipsisView;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ellipsisView");
            throw null;
        }
        // The icon's measured width plus its side margins is reserved whenever the icon is
        // visible, and always when shrinkToFit is off. Example: an exact width of 1000 and an icon
        // 40 wide with margins of 4 and 4 leave 952.
        if (!this.shrinkToFit || imageView4.getVisibility() == 0) {
            ImageView imageView5 = this.ellipsisView;
            if (imageView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ellipsisView");
                throw null;
            }
            measureChild(imageView5, i, i2);
            ImageView imageView6 = this.ellipsisView;
            if (imageView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ellipsisView");
                throw null;
            }
            int measuredWidth = imageView6.getMeasuredWidth();
            ImageView imageView7 = this.ellipsisView;
            if (imageView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ellipsisView");
                throw null;
            }
            ViewGroup.LayoutParams layoutParams = imageView7.getLayoutParams();
            layoutParams.getClass();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
            i4 -= layoutParams2.leftMargin + layoutParams2.rightMargin + measuredWidth;
        }
        TextView textView4 = this.urlView;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("urlView");
            throw null;
        }
        ViewGroup.LayoutParams layoutParams3 = textView4.getLayoutParams();
        layoutParams3.getClass();
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) layoutParams3;
        // The text's own side margins come off what is left; continuing the example, margins of 8
        // and 8 give a cap of 936.
        int i5 = i4 - (layoutParams4.leftMargin + layoutParams4.rightMargin);
        TextView textView5 = this.urlView;
        if (textView5 != null) {
            // Re-measure only when the cap actually changes, so a repeated pass at the same width
            // costs a single super.onMeasure.
            if (textView5.getMaxWidth() != i5) {
                TextView textView6 = this.urlView;
                if (textView6 != null) {
                    textView6.setMaxWidth(i5);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("urlView");
                    throw null;
                }
            } else {
                z = false;
            }
            if (z) {
                super.onMeasure(i, i2);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("urlView");
        throw null;
    }

    /**
     * Orientation 0 is horizontal and gravity 16 centres the children vertically; the inflated
     * title layout becomes this row's children.
     */
    public BrowserTitleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.shrinkToFit = true;
        setOrientation(0);
        setGravity(16);
        LayoutInflater.from(context).inflate(R.layout.view_browser_title, this);
    }

    public BrowserTitleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Mask 6 sets both bits, so both the attribute set and the style take their defaults.
     */
    public BrowserTitleView(Context context) {
        this(context, null, 0, 6, null);
    }

    // Mask bit 2 defaults attributeSet to null, bit 4 defaults the style attribute to 0.
    public BrowserTitleView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
