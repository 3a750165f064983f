/*
 * Computes measure specs that keep a view at a width-to-height ratio, bounded by optional maximum
 * sizes and by the usable screen area. The host view calls onMeasure with its incoming specs and
 * then reads getMeasuredWidth and getMeasuredHeight, which hold measure specs (mode plus size)
 * rather than plain pixel sizes. Listeners installed in the constructor track the view's Display
 * while it is attached and request a new layout when the ratio or offset differs from the last
 * measurement. The setters request layout directly whenever a value actually changes.
 */
package com.kakao.adfit.visibility;

import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AspectRatioMeasurer {
    private final View view;
    private final DisplayMetrics metrics;
    private float ratio;
    private int maxWidth;
    private int maxHeight;
    // Extra height added after the ratio is applied; nothing here changes it.
    private int offset;
    /**
     * Non-null only while the view is attached to a window; while it is null, onMeasure skips
     * ratio sizing and keeps the adjusted specs.
     */
    private Display display;
    /**
     * Ratio and offset used by the last onMeasure, compared by hasChanged to detect a stale
     * measurement.
     */
    private float lastRatio;
    private int lastOffset;
    private int measuredWidth;
    private int measuredHeight;

    public AspectRatioMeasurer(View view, float ratio, int maxWidth, int maxHeight) {
        this.view = view;
        this.ratio = ratio;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.metrics = new DisplayMetrics();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewAttachedToWindow(View v) {
                AspectRatioMeasurer.this.display = v.getDisplay();
            }

            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewDetachedFromWindow(View v) {
                AspectRatioMeasurer.this.display = null;
            }
        });
        // After each layout, if the ratio or offset has moved since the last measure, a new layout
        // is requested; it is posted so it runs after the current layout pass instead of inside
        // it.
        view.addOnLayoutChangeListener((view1, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (hasChanged()) {
                view1.post(view1::requestLayout);
            }
        });
    }

    public AspectRatioMeasurer(View view, float ratio, int maxWidth, int maxHeight, int mask, DefaultConstructorMarker marker) {
        // Bit flags in mask replace omitted arguments with defaults: bit 2 gives a 16:9 ratio,
        // bits 4 and 8 give no width or height limit (0).
        this(view, (mask & 2) != 0 ? 16.0f / 9.0f : ratio, (mask & 4) != 0 ? 0 : maxWidth, (mask & 8) != 0 ? 0 : maxHeight);
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final void setRatio(float value) {
        if (getRatio() == value) {
            return;
        }
        this.ratio = value;
        this.view.requestLayout();
    }

    public final int getMaxWidth() {
        return this.maxWidth;
    }

    public final void setMaxWidth(int value) {
        if (getMaxWidth() == value) {
            return;
        }
        this.maxWidth = value;
        this.view.requestLayout();
    }

    public final int getMaxHeight() {
        return this.maxHeight;
    }

    public final void setMaxHeight(int value) {
        if (getMaxHeight() == value) {
            return;
        }
        this.maxHeight = value;
        this.view.requestLayout();
    }

    public final int getMeasuredWidth() {
        return this.measuredWidth;
    }

    public final int getMeasuredHeight() {
        return this.measuredHeight;
    }

    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeW = View.MeasureSpec.getMode(widthMeasureSpec);
        int modeH = View.MeasureSpec.getMode(heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY; when the parent fixes both dimensions the ratio
        // cannot apply, so the specs are stored unchanged.
        if (modeW == 1073741824 && modeH == 1073741824) {
            storeMeasurement(getRatio(), this.offset, widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int w = adjustSpec(widthMeasureSpec, modeW, getMaxWidth());
        int h = adjustSpec(heightMeasureSpec, modeH, getMaxHeight());
        float ratio = getRatio();
        int offset = this.offset;
        // A ratio of 0 or less disables ratio sizing; only the maximum-size limits from adjustSpec
        // apply.
        if (ratio <= 0.0f) {
            storeMeasurement(ratio, offset, w, h);
            return;
        }
        Display display = this.display;
        if (display == null) {
            storeMeasurement(ratio, offset, w, h);
            return;
        }
        DisplayMetrics metrics = this.metrics;
        // Real metrics give the full physical display; system and navigation bar insets are
        // subtracted below so the width base excludes space the bars take.
        display.getRealMetrics(metrics);
        int displayWidth = metrics.widthPixels;
        int displayHeight = metrics.heightPixels;
        int sdkInt = Build.VERSION.SDK_INT;
        WindowInsets insets = this.view.getRootWindowInsets();
        if (insets != null && insets.hasInsets()) {
            if (sdkInt >= 30) {
                Insets systemInsets = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.navigationBars());
                displayWidth -= systemInsets.left + systemInsets.right;
                displayHeight -= systemInsets.top + systemInsets.bottom;
            } else {
                Insets systemInsets2 = insets.getSystemWindowInsets();
                displayWidth -= systemInsets2.left + systemInsets2.right;
                displayHeight -= systemInsets2.top + systemInsets2.bottom;
            }
        }
        // The same metrics object is refilled by getMetrics; its width caps the base width and its
        // height later caps the computed height.
        display.getMetrics(metrics);
        int screenW = metrics.widthPixels;
        int screenH = metrics.heightPixels;
        // The base width is the smaller side of the inset-adjusted real display, capped by the
        // current display width, then by the spec size unless the width is unspecified (mode 0).
        // For example, a 1080x2400 portrait display with no insets gives 1080.
        int baseW = Math.min(Math.min(displayWidth, displayHeight), screenW);
        if (modeW != 0) {
            baseW = Math.min(baseW, View.MeasureSpec.getSize(w));
        }
        // If the screen-based width is not positive, the width spec's size is tried instead; if
        // that is also 0 the adjusted specs are stored as they are.
        if (baseW > 0 || (baseW = View.MeasureSpec.getSize(w)) > 0) {
            float f = baseW;
            // Height is width divided by ratio, rounded to nearest, plus offset: with ratio 16/9
            // and width 720 this gives 405.
            int height = (int) ((f / ratio) + 0.5f) + offset;
            int measuredW = baseW;
            // When the height is bounded, it is capped by the spec size and the screen height, and
            // the width is recomputed from the capped height so the ratio still holds: with a cap
            // of 300 and ratio 16/9 the result is 533 by 300.
            if (modeH != 0) {
                int limitedH = Math.min(View.MeasureSpec.getSize(h), screenH);
                if (height > limitedH) {
                    measuredW = (int) (((limitedH - offset) * ratio) + 0.5f);
                    height = limitedH;
                }
            }
            // Dimensions the parent fixed keep their original spec; any other dimension becomes
            // EXACTLY the computed size.
            int newWidthSpec = modeW == 1073741824 ? w : View.MeasureSpec.makeMeasureSpec(measuredW, 1073741824);
            int newHeightSpec = modeH == 1073741824 ? h : View.MeasureSpec.makeMeasureSpec(height, 1073741824);
            storeMeasurement(ratio, offset, newWidthSpec, newHeightSpec);
            return;
        }
        storeMeasurement(ratio, offset, w, h);
    }

    private final boolean hasChanged() {
        return this.lastRatio != getRatio() || this.lastOffset != this.offset;
    }

    private final void storeMeasurement(float ratio, int offsetPx, int measuredWidth, int measuredHeight) {
        this.lastRatio = ratio;
        this.lastOffset = offsetPx;
        this.measuredWidth = measuredWidth;
        this.measuredHeight = measuredHeight;
    }

    /**
     * Integer.MIN_VALUE is MeasureSpec.AT_MOST. A positive limit turns a non-exact spec into
     * AT_MOST the smaller of limit and spec size, or the limit alone when the spec was
     * unspecified; exact specs and a limit of 0 or less pass through. For example, limit 500 on
     * AT_MOST 800 gives AT_MOST 500.
     */
    private final int adjustSpec(int spec, int mode, int maxBoundaries) {
        return (maxBoundaries <= 0 || mode == 1073741824) ? spec : View.MeasureSpec.makeMeasureSpec(mode != 0 ? Math.min(maxBoundaries, View.MeasureSpec.getSize(spec)) : maxBoundaries, Integer.MIN_VALUE);
    }
}
