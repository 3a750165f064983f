/*
 * Draws a row of dotCount circles and animates them filling one after another as a looping
 * progress indicator. The constructors read sizes, colors, timing and auto-start from styled
 * attributes. onMeasure sizes the view to fit the row, and drawDots paints it from dotPosition and
 * dotRadius. A repeating GrowAnimation writes dotRadius on each frame and invalidates the view,
 * and its listener moves dotPosition to the next dot on each repeat, wrapping back to the first.
 * startAnimation resets both fields before it starts, so each run begins with an empty first dot.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import net.daum.android.daum.R;

public class DottedProgressView extends View {
    private Paint dotOuterPaint;
    private Paint dotInnerPaint;
    private int dotOuterRadius;
    private int dotOuterColor = Color.TRANSPARENT;
    private int dotInnerRadius;
    private int dotInnerColor = Color.TRANSPARENT;
    private int dotCount;
    private int dotFillDuration;
    private int dotFillInterval;
    private int dotMargin;
    /**
     * Radius of the dot at dotPosition, growing from 0 to dotInnerRadius while the animation runs.
     */
    private int dotRadius;
    /**
     * Index of the dot being filled; dots with a lower index are drawn fully filled, and dots with
     * a higher index show only their outer circle.
     */
    private int dotPosition = 0;
    private boolean autoStart;

    GrowAnimation animation;

    public DottedProgressView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public DottedProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public DottedProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public DottedProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            // if DottedProgressView style is set, the xml styles. if not set, the theme style will be applied.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DottedProgressView, defStyleAttr, defStyleRes);

            // Each read passes the field's current value as the default, so an attribute left out
            // keeps the field's initial value (0, false or transparent). The recycle call in
            // finally releases the array even if a read throws.
            try {
                dotOuterRadius = a.getDimensionPixelSize(8, dotOuterRadius);
                dotOuterColor = a.getColor(7, dotOuterColor);
                dotInnerRadius = a.getDimensionPixelSize(5, dotInnerRadius);
                dotInnerColor = a.getColor(4, dotInnerColor);
                dotCount = a.getInt(1, dotCount);
                dotFillDuration = a.getInt(2, dotFillDuration);
                dotFillInterval = a.getInt(3, dotFillInterval);
                dotMargin = a.getDimensionPixelSize(6, dotMargin);
                autoStart = a.getBoolean(0, false);
            } finally {
                a.recycle();
            }
        }

        // The paints are built after the attributes are read so they take the styled colors.
        dotOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotOuterPaint.setColor(dotOuterColor);
        dotOuterPaint.setStyle(Paint.Style.FILL);

        dotInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotInnerPaint.setColor(dotInnerColor);
        dotInnerPaint.setStyle(Paint.Style.FILL);

        // No animation runs in the layout editor, so the last dot is made current at full inner
        // radius and every dot appears filled. Math.max keeps the position at 0 when dotCount is
        // 0.
        if (isInEditMode()) {
            dotPosition = Math.max(0, dotCount - 1);
            dotRadius = dotInnerRadius;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart) {
            startAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawDots(canvas);
    }

    private void drawDots(Canvas canvas) {
        for (int index = 0; index < dotCount; index++) {
            // Dots sit side by side, each 2 * outer radius wide with dotMargin between them. For
            // example, with no padding, outer radius 5 and margin 4, the centers fall at x 5, 19
            // and 33.
            int dotX = getPaddingLeft() + dotOuterRadius + (2 * dotOuterRadius + dotMargin) * index;
            int dotY = getPaddingTop() + dotOuterRadius;
            canvas.drawCircle(dotX, dotY, dotOuterRadius, dotOuterPaint);
            // Earlier dots get a full inner circle and the current dot gets the animated radius.
            if (index < dotPosition) {
                canvas.drawCircle(dotX, dotY, dotInnerRadius, dotInnerPaint);
            } else if (index == dotPosition) {
                canvas.drawCircle(dotX, dotY, dotRadius, dotInnerPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int widthValue = -1;
        int heightValue = -1;

        // Only an AT_MOST spec is replaced. The content width is passed on with the same mode, so
        // View's default measuring takes it as the size; EXACTLY and UNSPECIFIED specs pass
        // through unchanged. For example, 3 dots of radius 5 with margin 4 and no padding give 30
        // + 8 = 38.
        if (widthMode == MeasureSpec.AT_MOST) {
            widthValue = getPaddingLeft() + getPaddingRight();
            if (dotOuterRadius > 0) {
                widthValue += 2 * dotOuterRadius * dotCount + dotMargin * (dotCount - 1);
            }
            // A total of zero or less keeps the parent's spec.
            if (widthValue > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthValue, widthMode);
            }
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            heightValue = getPaddingTop() + getPaddingBottom();
            if (dotOuterRadius > 0) {
                heightValue += 2 * dotOuterRadius;
            }
            if (heightValue > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightValue, heightMode);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void reset() {
        dotPosition = 0;
        dotRadius = 0;
    }

    public void startAnimation() {
        // Clearing the old animation and resetting position and radius first means a restart
        // always begins from the first dot with an empty radius.
        stopAnimation();

        reset();

        animation = new GrowAnimation();
        animation.setDuration(dotFillDuration);
        // Duration is the time one dot takes to grow, the start offset delays the fill by
        // dotFillInterval ms, and INFINITE repeat keeps cycling until stopAnimation.
        animation.setStartOffset(dotFillInterval);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(dotAnimatinoListener);
        // This calls View.startAnimation(Animation), not the no-argument method above.
        startAnimation(animation);
    }

    public void stopAnimation() {
        clearAnimation();
    }

    private Animation.AnimationListener dotAnimatinoListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // Moves to the next dot on each repeat and wraps around. With 3 dots the position goes
            // 0, 1, 2, 0, and at 0 every dot again shows only its outer circle.
            dotPosition = ++dotPosition % dotCount;
        }
    };

    private class GrowAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            super.applyTransformation(interpolatedTime, transformation);

            // The decelerating interpolator makes the radius grow quickly and then slow down. For
            // example, interpolated time 0.5 with inner radius 6 gives 3, truncated to an int.
            dotRadius = (int) (interpolatedTime * dotInnerRadius);

            // invalidate leads to onDraw, which is how each frame's radius reaches the screen.
            invalidate();
        }
    }
}
