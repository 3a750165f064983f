/*
 * Draws each entry as a vertical bar that rises from a baseline over a full-scale background bar,
 * with a number label under it. The constructor reads XML attributes and works out how much room
 * the score bubble and the labels need; onMeasure reserves that room, onSizeChanged turns it into
 * graphRect, and onDraw draws inside graphRect. Entries are ranked by value: the lowest gets the
 * low-value paint and drawable, and the top highValueCount get the high paint, a bubble and score
 * text. animationValue (0–100) caps every bar height, and the bubbles fade in over its last 16
 * units.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import java.util.Arrays;

import net.daum.android.daum.R;

public class LineGraphView extends View {

    private static final String TAG = LineGraphView.class.getSimpleName();

    /**
     * Keeps the entry's original index (order), which fixes the bar's x position, while sorting by
     * value fixes its rank and colour.
     */
    private class ChartItem implements Comparable<ChartItem>{
        private ChartItem(int order, int value, String label) {
            this.order = order;
            this.value = value;
            this.label = label;
        }

        int order;
        int value;
        String label;

        @Override
        public int compareTo(@NonNull ChartItem another) {
            if (another == null) {
                return 1;
            }

            // Sorts by value, ascending; Arrays.sort on objects is stable, so equal values keep
            // their index order.
            return this.value - another.value;
        }
    }

    private ChartItem[] items;

    public static final int MIN_ANIMATION_VALUE = 0;
    public static final int MAX_ANIMATION_VALUE = 100;
    /**
     * Bubbles and score text show only once animationValue passes this point.
     */
    public static final int BUBBLE_START_VALUE = 84;

    private Paint labelTextPaint;
    private int labelHeight;

    private int scoreVisibleHeight; // Score text 및 배경을 표시할 최소 영역
    private Rect graphRect = new Rect();

    private ValueAnimator animator;

    /**
     * The graph area is inset by this many pixels at top and bottom; onMeasure adds 6 to cover
     * both.
     */
    final static int DEFAULT_TOP_BOTTOM_MARGIN = 3;
    // XML attributes
    private float labelTextSize = 12;
    private int labelSeparation = 0;
    private int labelTextColor = 0;
    private float scoreTextSize = 12;
    private int scoreTextColor = 0;
    private Drawable scoreDrawable = null;
    private Drawable lowScoreDrawable = null;
    private int scoreSeparation = 0;
    private int scoreDrawablePadding = 0;
    private int scoreExtraSpacing = 0;
    private int scoreTextOffset = 0;
    private float scoreDrawableWidth = 0;
    private float scoreDrawableHeight = 0;
    private float dataThickness = 10f;
    private int dataColor = 0;
    private float backgroundThickness = 10;
    private int backgroundColor = 0;
    private float baselineThickness = 4;
    private int baselineColor = 0;
    private Drawable baselineDrawable = null;
    private int lowValueColor = 0;
    private int highValueColor = 0;
    private int highValueCount = 0;

    private Paint scoreTextPaint;

    private Rect scoreBound = new Rect();

    private Paint dataPaint;
    private Paint lowValuePaint;
    private Paint highValuePaint;
    private Paint backgroundPaint;
    private Paint baselinePaint;

    /**
     * Drawn until setEntries supplies other data.
     */
    private int[] entries = {15,20,23,25,22,60,61,34,54,67,100,50}; // default data
    /**
     * Starts at full scale, so a graph drawn without animateGraph shows full bars and opaque
     * bubbles.
     */
    private int animationValue = MAX_ANIMATION_VALUE;

    public static final int ANIMATION_DURATION = 900;

    public LineGraphView(Context context) {
        this(context, null);
    }

    public LineGraphView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineGraphView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by array index; the array is recycled in finally even if a read
        // throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LineGraphView, defStyleAttr, defStyleAttr);
        try {
            labelTextColor = a.getColor(13, labelTextColor);
            labelTextSize = a.getDimension(14, labelTextSize);
            labelSeparation = a.getDimensionPixelSize(12, labelSeparation);

            dataThickness = a.getDimension(7, dataThickness);
            dataColor = a.getColor(6, dataColor);

            baselineThickness= a.getDimension(5, baselineThickness);
            baselineColor = a.getColor(3, baselineColor);

            backgroundThickness = a.getDimension(2, backgroundThickness);
            backgroundColor = a.getColor(1, backgroundColor);

            lowValueColor = a.getColor(16, lowValueColor);
            highValueColor = a.getColor(10, highValueColor);
            highValueCount = a.getInt(11, highValueCount);

            scoreTextColor = a.getColor(23, scoreTextColor);
            scoreTextSize = a.getDimension(24, scoreTextSize);
            scoreSeparation = a.getDimensionPixelSize(22, scoreSeparation);
            scoreDrawable = a.getDrawable(17);
            lowScoreDrawable = a.getDrawable(15);
            scoreDrawablePadding = a.getDimensionPixelSize(19, scoreDrawablePadding);
            scoreExtraSpacing = a.getDimensionPixelSize(21, scoreExtraSpacing);
            scoreDrawableWidth = a.getDimension(20, scoreDrawableWidth);
            scoreDrawableHeight = a.getDimension(18, scoreDrawableHeight);

            baselineDrawable = a.getDrawable(4);
        } finally {
            a.recycle();
        }

        // Must come before the block below, whose else branch uses the labelHeight that initPaints
        // computes.
        initPaints();

        if (scoreDrawable != null) {
            // With COMPLEX_UNIT_PX the value comes back unchanged, so this only truncates the
            // drawable height to whole pixels.
            scoreVisibleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, scoreDrawableHeight, getContext().getResources().getDisplayMetrics());
            // The score text sits this far above the top of the full-scale bar, which puts it
            // inside the bubble.
            scoreTextOffset = scoreSeparation + scoreDrawablePadding + scoreExtraSpacing;

            if (scoreDrawable instanceof NinePatchDrawable) {
                NinePatchDrawable patchDrawable = (NinePatchDrawable) scoreDrawable;

                Rect paddingRect = new Rect();
                // For a nine-patch bubble with top padding 4 and bottom padding 6, the reserved
                // height grows by 10 and the text moves up 6 more.
                if (patchDrawable.getPadding(paddingRect)) {
                    int verticalPadding = paddingRect.top + paddingRect.bottom;
                    scoreVisibleHeight += verticalPadding;
                    scoreTextOffset += paddingRect.bottom;
                }

            }
        } else {
            // With no bubble, only one line of text height is reserved above the bars.
            scoreVisibleHeight = labelHeight;
            scoreTextOffset = scoreSeparation;
        }

    }

    private void initPaints() {

        labelTextPaint = new Paint();
        labelTextPaint.setAntiAlias(true);
        labelTextPaint.setTextSize(labelTextSize);
        labelTextPaint.setColor(labelTextColor);
        labelTextPaint.setTextAlign(Paint.Align.CENTER);
        labelTextPaint.setFakeBoldText(true);
        // Font metrics top is negative (above the baseline), so its absolute value gives the text
        // height used for the label row.
        labelHeight = (int) Math.abs(labelTextPaint.getFontMetrics().top);

        scoreTextPaint = new Paint();
        scoreTextPaint.setAntiAlias(true);
        scoreTextPaint.setTextSize(scoreTextSize);
        scoreTextPaint.setColor(scoreTextColor);
        scoreTextPaint.setTextAlign(Paint.Align.CENTER);
        scoreTextPaint.setFakeBoldText(true);

        dataPaint = new Paint();
        dataPaint.setStrokeWidth(dataThickness);
        dataPaint.setColor(dataColor);
        dataPaint.setStyle(Paint.Style.STROKE);
        dataPaint.setAntiAlias(true);

        backgroundPaint = new Paint();
        backgroundPaint.setStrokeWidth(backgroundThickness);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setAntiAlias(true);

        baselinePaint = new Paint();
        baselinePaint.setStrokeWidth(baselineThickness);
        baselinePaint.setColor(baselineColor);
        baselinePaint.setStyle(Paint.Style.STROKE);
        baselinePaint.setAntiAlias(false);

        // Both highlight paints share the data bar thickness and differ only in colour.
        lowValuePaint = new Paint();
        lowValuePaint.setStrokeWidth(dataThickness);
        lowValuePaint.setColor(lowValueColor);
        lowValuePaint.setStyle(Paint.Style.STROKE);
        lowValuePaint.setAntiAlias(true);

        highValuePaint = new Paint();
        highValuePaint.setStrokeWidth(dataThickness);
        highValuePaint.setColor(highValueColor);
        highValuePaint.setStyle(Paint.Style.STROKE);
        highValuePaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For example, padding 0, scoreVisibleHeight 40 and scoreSeparation 5 put the graph top at
        // 0 + 40 + 5 + 3 = 48; the bottom leaves room for the labels in the same way.
        super.onSizeChanged(w, h, oldw, oldh);

        // Dimension 정보 보존
        graphRect.set(getPaddingLeft(),
            getPaddingTop() + scoreVisibleHeight + scoreSeparation + DEFAULT_TOP_BOTTOM_MARGIN,
            getWidth() - getPaddingRight(),
            getHeight() - getPaddingBottom() - labelHeight - labelSeparation - DEFAULT_TOP_BOTTOM_MARGIN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minChartSize = getResources().getDimensionPixelSize(R.dimen.min_chart_size);

        // resolveSize keeps the wanted width under UNSPECIFIED, takes the spec size under EXACTLY,
        // and takes the smaller of the two under AT_MOST.
        int measuredWidth = Math.max(getSuggestedMinimumWidth(), resolveSize(minChartSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec)); // 너비 지정

        // 총 확보해야 할 영역 minChartSize + (Top Padding + Score/Label Height + Bottom Padding) + (Baseline) + (기타 패딩)
        int height = minChartSize + getPaddingTop() + getPaddingBottom() + scoreVisibleHeight + scoreSeparation + labelHeight + labelSeparation + 6;
        // The 6 added to height above matches the two DEFAULT_TOP_BOTTOM_MARGIN insets that
        // onSizeChanged subtracts.
        int measuredHeight = Math.max(getSuggestedMinimumHeight(), resolveSize(height, heightMeasureSpec)); // 높이 지정

        setMeasuredDimension(measuredWidth, measuredHeight);


    }

    /**
     * Items are built only while null, so they reflect the entries present at the first draw.
     */
    private void buildItems() {
        if (entries != null) {
            int itemCount = entries.length;

            if (items == null) {
                items = new ChartItem[itemCount];

                for (int i = 0; i < itemCount; i++) {
                    items[i] = new ChartItem(i, entries[i], String.valueOf(i+1));
                }

                // After sorting, index 0 holds the lowest value and the last index the highest.
                Arrays.sort(items);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 그래프의 Dimension 설정
        super.onDraw(canvas);

        if (entries != null) {

            buildItems();

            final int itemCount = entries.length;

            // startX is the right edge and endX the left edge.
            int startX = graphRect.right;
            final int endX = graphRect.left;
            final int baseline = graphRect.bottom;
            final int maxLineHeight = (graphRect.bottom - graphRect.top);

            // Splits the width into itemCount + 1 steps; with a width of 260 and 12 entries each
            // step is 20, so bars sit at left+20 through left+240.
            final float itemWidth = (startX - endX) / (float) (itemCount + 1);
            // Pixels per value unit; a 200 px tall graph gives 2 px per unit, and value 100
            // reaches graphRect.top.
            final float itemHeightInc = maxLineHeight / (float) MAX_ANIMATION_VALUE;

            float curX = endX + itemWidth;

            // 애니메이션에 따른 점수 및 방울(drawable) alpha 값 보정
            int FADE_INPUT_RANGE = 16;
            int FADE_OUTPUT_RANGE = 255;
            // Maps animationValue 84–100 onto alpha 0–255; e.g. 84 gives 0, 92 gives 8 × 255 / 16
            // = 127 and 100 gives 255.
            int scoreAlpha = animationValue > BUBBLE_START_VALUE ? (animationValue - BUBBLE_START_VALUE) * FADE_OUTPUT_RANGE / FADE_INPUT_RANGE : 0;

            // 우측의 하이라이트 아이템 범위
            final int highValueStartIndex = Math.max(0, itemCount - highValueCount);

            Paint curPaint;

            // Loops in rank order; with 12 entries and highValueCount 3 the start index is 9, so
            // ranks 9–11 (the three largest) are highlighted, and a count above the entry count
            // highlights all.
            for (int i = 0; i < itemCount; i++) {

                // Tested first, so the lowest entry keeps the low-value paint even when it falls
                // inside the highlighted range.
                if (i == 0) {
                    curPaint = lowValuePaint;
                } else if (i < highValueStartIndex) {
                    curPaint = dataPaint;
                } else {
                    curPaint = highValuePaint;
                }

                int order = items[i].order;
                int value = items[i].value;

                // 애니메이션의 최대값을 강제로 설정하여 최대 value 범위 셋팅
                value = Math.min(value, animationValue);

                // curX already includes one step, so order 0 lands at left + itemWidth.
                float itemOriginX = curX + (order * itemWidth);
                int itemOriginY = baseline;
                // Higher values draw higher; e.g. baseline 300, 2 px per unit and value 60 give y
                // = 180.
                float itemValueY = itemOriginY - (itemHeightInc * value);

                // Top of a full-scale bar, which is graphRect.top, shared by every item whatever
                // its value.
                float itemMaxLineTopY = itemOriginY - (itemHeightInc * MAX_ANIMATION_VALUE);

                // background
                canvas.drawLine(itemOriginX, itemOriginY, itemOriginX, itemMaxLineTopY, backgroundPaint);

                // data
                canvas.drawLine(itemOriginX, itemOriginY, itemOriginX, itemValueY, curPaint);

                // Draw item subLabel
                canvas.drawText(items[i].label, itemOriginX, itemOriginY + labelHeight + labelSeparation, labelTextPaint);

                // Only the lowest entry and the highlighted ones get a bubble.
                if (i == 0 || i >= highValueStartIndex) {
                    // least value 인경우 특수 아이콘 표시
                    Drawable drawable = i == 0 ? lowScoreDrawable : scoreDrawable;

                    // draw score drawable
                    if (drawable != null) {
                        scoreBound.set(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, scoreDrawableWidth, getContext().getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, scoreDrawableHeight, getContext().getResources().getDisplayMetrics()));

                        // Centers the bubble on the bar and sets its bottom scoreSeparation above
                        // the full-scale top, so every bubble sits at the same height.
                        scoreBound.offsetTo((int) (itemOriginX - (scoreBound.width() / 2)), (int) (itemMaxLineTopY - scoreSeparation - scoreBound.height()));


                        drawable.setBounds(scoreBound);
                        // scoreAlpha is 0 until animationValue passes 84, so the bubble is drawn
                        // but invisible before then.
                        drawable.setAlpha(scoreAlpha);
                        drawable.draw(canvas);


                        // The text shows the capped value, so during the fade it counts up; e.g.
                        // an entry of 95 reads 90 while animationValue is 90.
                        if (animationValue > BUBBLE_START_VALUE) {

                            // draw score text
                            scoreTextPaint.setAlpha(scoreAlpha);
                            // The text baseline is raised by scoreTextOffset above the full-scale
                            // top.
                            canvas.drawText(String.valueOf(value), itemOriginX, itemMaxLineTopY - scoreTextOffset, scoreTextPaint);

                        }
                    }
                }
            }

            // draw baseline
            baselineDrawable.setBounds(graphRect.left, (int) baseline, graphRect.right, baseline + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, baselineThickness, getContext().getResources().getDisplayMetrics()));
            // The baseline drawable spans the graph width from the baseline down by
            // baselineThickness pixels, and is drawn after the bars so it covers their bottoms.
            baselineDrawable.draw(canvas);
        }


    }

    /**
     * Stores the array reference and schedules no redraw; the next invalidation draws the change.
     */
    public void setEntries(int[] entries) {
        this.entries = entries;
    }

    /*================================================== Methods for Attribute setting =========================================================*/

    public void setLabelTextSize(float textSize) {
        // Each setter stores its field and rebuilds every Paint from all fields, then posts a
        // redraw for the next animation frame.
        this.labelTextSize = textSize;
        initPaints();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setLabelTextColor(int textColor) {
        this.labelTextColor = textColor;
        initPaints();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setLowValueColor(int color) {
        this.lowValueColor = color;
        initPaints();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setHighValueColor(int color) {
        this.highValueColor = color;
        initPaints();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public String toString() {
        return "LineGraphView{" +
               "graphRect=" + graphRect +
               '}';
    }

    /**
     * Sets the cap directly and cancels any running animator so it cannot overwrite the value;
     * e.g. updateAnimationValue(0) followed by animateGraph() replays the growth from empty.
     */
    public void updateAnimationValue(int val) {
        this.animationValue = val;

        invalidate();

        if (animator != null) {
            animator.cancel();
        }
    }

    public void animateGraph() {

        animator = new ValueAnimator();
        // Runs from the current value up to 100 over ANIMATION_DURATION ms and slows near the end;
        // if the value is already 100 nothing visibly changes.
        animator = ValueAnimator.ofInt(animationValue, MAX_ANIMATION_VALUE);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(valueAnimator -> {
            // Each frame stores the new cap and redraws, which also drives the bubble fade in
            // onDraw.
            animationValue = (int) valueAnimator.getAnimatedValue();
            invalidate();
        });

        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Jumps to full scale before cancelling, so a view that is attached again shows the
        // finished graph.
        if (animator != null) {
            animationValue = MAX_ANIMATION_VALUE;
            animator.cancel();
        }
    }
}
