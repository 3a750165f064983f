/*
 * An image view whose height can be made to follow its width by a ratio, read from layout
 * attributes or set at runtime. When the ratio is positive, onMeasure turns width times ratio into
 * a new height spec before normal image measuring runs. A ratio of zero or less leaves measuring
 * unchanged.
 */
package net.daum.android.daum.feed.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import net.daum.android.daum.R;

public class FixedAspectRatioImageView extends AppCompatImageView {
    /**
     * Height-to-width multiplier; 0 means no height override.
     */
    private float mAspectRatio = 0;

    public FixedAspectRatioImageView(Context context) {
        this(context, null);
    }

    public FixedAspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedAspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttribute(attrs);
    }

    /**
     * Reads the styleable's first value as the ratio, with 0 as the default; with null attrs the
     * ratio stays 0.
     */
    void initAttribute(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.FixedAspectRatioImageView);
            mAspectRatio = typedArray.getFloat(0, 0);
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fixedWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int fixedHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        if (mAspectRatio > 0) {
            // Example: width 300 and ratio 0.5625 give 168.75, truncated to 168.
            int calculatedHeight = (int) (fixedWidth * mAspectRatio);
            // A gap of up to 5 px keeps the incoming spec; e.g. incoming 170 against a computed
            // 168 stays 170.
            if (Math.abs(calculatedHeight - fixedHeight) > 5) { // set fixed only when it not similar with measured size
                // Only the size changes; the parent's mode is kept, so under AT_MOST the computed
                // height is an upper bound rather than an exact size.
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(calculatedHeight,
                        View.MeasureSpec.getMode(heightMeasureSpec));
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAspectRatio(float ratio) {
        mAspectRatio = ratio;
        // Triggers a new measure pass so the new ratio takes effect.
        requestLayout();
    }
}
