/*
 * Draws a bar chart of integer scores on a 0 to 100 scale. Each entry becomes a vertical stroke at
 * its original position, with a numbered label below and ten horizontal grid lines behind. The
 * constructor reads styled attributes, builds the paints and sizes the score bubble. onSizeChanged
 * then fixes graphRect, which onDraw uses for all coordinates. onDraw lazily turns entries into
 * ChartItems sorted by value, so the lowest value and the highValueCount highest values get their
 * own paints and a score bubble. animationValue caps every bar's height, and animateGraph raises
 * it to 100 so the bars grow upward.
 */
package net.daum.android.daum.promotion.sazoo.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.nineoldandroids.animation.ValueAnimator;

import java.util.Arrays;

import net.daum.android.daum.R;

public class LineGraphView extends View {
    private static final String TAG = LineGraphView.class.getSimpleName();
    /**
     * Extra pixels kept free above and below the plot area, added in both onSizeChanged and
     * onMeasure.
     */
    static final int DEFAULT_TOP_BOTTOM_MARGIN = 3;
    public static final int ANIMATION_DURATION = 1000;
    /**
     * Bounds of animationValue; MAX_ANIMATION_VALUE is also the top of the value scale, since
     * onDraw divides the plot height by it.
     */
    public static final int MIN_ANIMATION_VALUE = 0;
    public static final int MAX_ANIMATION_VALUE = 100;

    /**
     * 차트 영역의 내부 Rectangle
     */
    private Rect graphRect = new Rect();
    private Paint labelTextPaint;
    private float labelTextSize = 12;
    /**
     * labelHeight is not read from attributes; initPaints derives it from the label font.
     */
    private int labelHeight, labelSeparation = 0;
    private int labelTextColor = 0;

    private Paint scoreTextPaint;
    private float scoreTextSize = 12;
    private int scoreTextColor = 0;
    private Drawable scoreDrawable = null;
    private int scoreSeparation = 0;
    private int scoreDrawablePadding = 0;
    private int scoreExtraSpacing = 0;
    private int scoreTextOffset = 0;
    /**
     * Both are set in the constructor: the height of the score bubble, and the distance from a
     * bar's top to the score text baseline.
     */
    private int scoreVisibleHeight;
    private Rect scoreBound = new Rect();

    private Paint dataPaint;
    private float dataThickness = 10;
    private int dataColor = 0;

    private Paint gridPaint;
    private float gridThickness = 2;
    private int gridColor = 0;

    private Paint lowValuePaint;
    private int lowValueColor = 0;

    private Paint highValuePaint;
    private int highValueColor = 0;
    private int highValueCount = 0;

    /**
     * Sample values shown until setEntries replaces them.
     */
    private int[] entries = {15, 20, 23, 25, 22, 60, 61, 34, 54, 67, 100, 50};

    /**
     * Entries wrapped with their original index and sorted ascending by value; null means they
     * must be rebuilt from entries.
     */
    private ChartItem[] items;

    /**
     * 애니메이션 용 값들
     */
    private ValueAnimator animator;
    /**
     * Upper cap on each drawn bar; starting at the maximum means bars draw at full height until an
     * animation or updateAnimationValue lowers it.
     */
    private int animationValue = MAX_ANIMATION_VALUE;

    public LineGraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes not set in XML or the style keep the field initialisers as defaults.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LineGraphView, defStyle, defStyle);
        try {
            labelTextColor = a.getColor(R.styleable.LineGraphView_labelTextColor, labelTextColor);
            labelTextSize = a.getDimension(R.styleable.LineGraphView_labelTextSize, labelTextSize);
            labelSeparation = a.getDimensionPixelSize(R.styleable.LineGraphView_labelSeparation, labelSeparation);
            dataThickness = a.getDimension(R.styleable.LineGraphView_dataThickness, dataThickness);
            dataColor = a.getColor(R.styleable.LineGraphView_dataColor, dataColor);
            gridThickness = a.getDimension(R.styleable.LineGraphView_gridThickness, gridThickness);
            gridColor = a.getColor(R.styleable.LineGraphView_gridColor, gridColor);
            lowValueColor = a.getColor(R.styleable.LineGraphView_lowValueColor, lowValueColor);
            highValueColor = a.getColor(R.styleable.LineGraphView_highValueColor, highValueColor);
            highValueCount = a.getInt(R.styleable.LineGraphView_highValueCount, highValueCount);

            scoreTextColor = a.getColor(R.styleable.LineGraphView_scoreTextColor, scoreTextColor);
            scoreTextSize = a.getDimension(R.styleable.LineGraphView_scoreTextSize, scoreTextSize);
            scoreSeparation = a.getDimensionPixelSize(R.styleable.LineGraphView_scoreSeparation, scoreSeparation);
            scoreDrawable = a.getDrawable(R.styleable.LineGraphView_scoreDrawable);
            scoreDrawablePadding = a.getDimensionPixelSize(R.styleable.LineGraphView_scoreDrawablePadding, scoreDrawablePadding);
            scoreExtraSpacing = a.getDimensionPixelSize(R.styleable.LineGraphView_scoreExtraSpacing, scoreExtraSpacing);
        } finally {
            a.recycle();
        }
        // Must run before the score sizing below, because the branch without a drawable copies
        // labelHeight, which initPaints computes.
        initPaints();

        if(scoreDrawable != null) {
            // Bubble height is the text size plus padding on both sides. The text offset lifts the
            // score baseline above the bar by the separation, the padding and the extra spacing.
            scoreVisibleHeight = scoreDrawablePadding * 2 + (int)scoreTextSize;
            scoreTextOffset = scoreSeparation + scoreDrawablePadding + scoreExtraSpacing;

            if(scoreDrawable instanceof NinePatchDrawable) {
                NinePatchDrawable nd = (NinePatchDrawable)scoreDrawable;
                Rect insetPadding = new Rect();
                // A nine-patch's own content padding enlarges the bubble, and its bottom part also
                // lifts the text so it stays inside the stretched area.
                if(nd.getPadding(insetPadding)) {
                    scoreVisibleHeight = scoreVisibleHeight + insetPadding.top + insetPadding.bottom;
                    scoreTextOffset = scoreTextOffset + insetPadding.bottom;
                }
            }
        } else {
            // Without a bubble, the score text takes about one label line of height just above the
            // bar.
            scoreVisibleHeight = labelHeight;
            scoreTextOffset = scoreSeparation;
        }
    }

    public LineGraphView(Context context) {
        this(context, null);
    }

    public LineGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaints() {
        labelTextPaint = new Paint();
        labelTextPaint.setAntiAlias(true);
        labelTextPaint.setTextSize(labelTextSize);
        labelTextPaint.setColor(labelTextColor);
        labelTextPaint.setTextAlign(Paint.Align.CENTER);
        // Height of the tallest glyph above the baseline, used as the row height reserved for
        // labels below the axis.
        labelHeight = (int) Math.abs(labelTextPaint.getFontMetrics().top);

        scoreTextPaint = new Paint();
        scoreTextPaint.setAntiAlias(true);
        scoreTextPaint.setTextSize(scoreTextSize);
        scoreTextPaint.setColor(scoreTextColor);
        scoreTextPaint.setTextAlign(Paint.Align.CENTER);

        dataPaint = new Paint();
        dataPaint.setStrokeWidth(dataThickness);
        dataPaint.setColor(dataColor);
        dataPaint.setStyle(Paint.Style.STROKE);
        dataPaint.setAntiAlias(true);

        gridPaint = new Paint();
        gridPaint.setStrokeWidth(gridThickness);
        gridPaint.setColor(gridColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(false);

        // The low and high paints reuse dataThickness, so all bars have equal width and differ
        // only in colour.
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
        super.onSizeChanged(w, h, oldw, oldh);
        // The top edge leaves room for a score bubble above a full-height bar, and the bottom edge
        // leaves room for the labels; both also keep DEFAULT_TOP_BOTTOM_MARGIN.
        graphRect.set(getPaddingLeft(), getPaddingTop() + scoreVisibleHeight + scoreSeparation + DEFAULT_TOP_BOTTOM_MARGIN, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - labelHeight - labelSeparation - DEFAULT_TOP_BOTTOM_MARGIN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int minChartSize = getResources().getDimensionPixelSize(R.dimen.min_chart_size);
        final int minimumWidth = getPaddingLeft() + minChartSize + getPaddingRight();
        // Adds the same reserved rows as onSizeChanged, so that the plot area itself is at least
        // min_chart_size tall.
        final int minimumHeight = getPaddingTop() + minChartSize + getPaddingBottom() + scoreVisibleHeight + scoreSeparation + labelHeight + labelSeparation + DEFAULT_TOP_BOTTOM_MARGIN*2;

        // resolveSize follows EXACTLY and AT_MOST specs, so a tight parent can shrink below the
        // minimum; the suggested minimum from background or minHeight still wins.
        int width = Math.max(getSuggestedMinimumWidth(), resolveSize(minimumWidth, widthMeasureSpec));
        int height = Math.max(getSuggestedMinimumHeight(), resolveSize(minimumHeight, heightMeasureSpec));
        setMeasuredDimension(width, height);
    }

    private void buildItems() {
        if (entries != null) {
            int i = 0;
            final int count = entries.length;
            // Sorting happens only once per entries array; setEntries clears items to force a
            // rebuild.
            if (items == null) {
                items = new ChartItem[count];
                for (i = 0; i < count; i++) {
                    // order keeps the original index, so sorting by value does not move bars on
                    // screen. The label is the 1-based position, so the fourth entry is labelled
                    // "4".
                    items[i] = new ChartItem(i, entries[i], String.valueOf(i + 1));
                }
                // Arrays.sort on objects is stable, so equal values keep their original relative
                // order.
                Arrays.sort(items);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (entries != null) {
            buildItems();

            final int count = entries.length;
            final float availableWidth = graphRect.right - graphRect.left;
            final float availableHeight = graphRect.bottom - graphRect.top;
            // One extra slot spreads the bars evenly with a gap at each end. Width 650 and 12
            // entries give 50 px, so order 0 sits at left+50 and order 11 at left+600.
            final float itemInterval = availableWidth / (count +1);
            // Pixels per value unit: with a plot height of 200 each unit is 2 px, so a value of 60
            // draws a 120 px bar.
            final float vInterval = availableHeight / MAX_ANIMATION_VALUE;

            float xCursor, yCursor;
            xCursor = graphRect.left + itemInterval;
            yCursor = graphRect.bottom;
            // Reset on every draw because the axis line at the end of onDraw recolours the shared
            // gridPaint.
            gridPaint.setColor(gridColor);
            gridPaint.setAntiAlias(false);
            // Ten lines at values 10, 20 and so on up to 100; the topmost lies on graphRect.top.
            for(int i=1; i <= 10; i++) {
                canvas.drawLine(graphRect.left, yCursor - (vInterval*10* i), graphRect.right, yCursor - (vInterval*10* i), gridPaint);
            }

            // Sorted positions from lowCount on hold the highest values. With 12 entries and
            // highValueCount 3, lowCount is 9, so positions 9 to 11 (61, 67 and 100 in the sample
            // data) use the high paint. A count larger than the list clamps to 0.
            final int lowCount = Math.max(0, count - highValueCount);

            for (int i = 0; i < count; i++) {
                Paint paint;
                // Position 0 holds the smallest value after sorting; it is checked first, so it
                // keeps the low paint even when lowCount is 0.
                if (i == 0) {
                    paint = lowValuePaint;
                } else if (i < lowCount) {
                    paint = dataPaint;
                } else {
                    paint = highValuePaint;
                }

                final int order = items[i].order;
                // Clamping to animationValue makes all bars grow together during animation; the
                // number shown above the bar is this clamped value too.
                final int value = Math.min(items[i].value, animationValue);
                canvas.drawLine(xCursor + (order*itemInterval), yCursor, xCursor + (order*itemInterval), yCursor - (value*vInterval), paint);
                labelTextPaint.setColor(labelTextColor);
                // Centre-aligned paint puts the label under the bar; its baseline sits one label
                // height plus labelSeparation below the axis.
                canvas.drawText(items[i].label, xCursor + (order*itemInterval), yCursor + labelHeight + labelSeparation, labelTextPaint);

                // Only the lowest bar and the high-ranked bars get a score.
                if(i == 0 || i >= lowCount) {
                    if (scoreDrawable != null) {
                        final float labelWidth = scoreTextPaint.measureText(String.valueOf(value));
                        // Bubble width is the score text width plus 2.5 times the padding. The
                        // bubble is centred on the bar, and its bottom sits scoreSeparation above
                        // the bar top.
                        scoreBound.set(0, 0, (int)(labelWidth+(scoreDrawablePadding * 2.5)), scoreVisibleHeight);
                        scoreBound.offsetTo((int) (xCursor + (order * itemInterval) - (scoreBound.width() / 2)), (int) (yCursor - (value * vInterval) - scoreSeparation - scoreBound.height()));
                        scoreDrawable.setBounds(scoreBound);
                        scoreDrawable.draw(canvas);
                    }

                    canvas.drawText(String.valueOf(value), xCursor + (order * itemInterval), yCursor - (value * vInterval) - scoreTextOffset, scoreTextPaint);
                }
            }

            // The axis line is drawn last, over the bar bottoms, in the label colour.
            gridPaint.setColor(labelTextColor);
            gridPaint.setAntiAlias(false);
            canvas.drawLine(graphRect.left, yCursor, graphRect.right, yCursor, gridPaint);
        }
    }

    public void setEntries(int[] entries) {
        this.entries = entries;
        // rebuild the sorted items from the new entries on the next draw
        this.items = null;
    }

    public float getLabelTextSize() {
        return labelTextSize;
    }

    public void setLabelTextSize(float labelTextSize) {
        this.labelTextSize = labelTextSize;
        // initPaints recreates every paint from the current fields, which also recomputes
        // labelHeight.
        initPaints();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public int getLabelTextColor() {
        return labelTextColor;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
        initPaints();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public float getDataThickness() {
        return dataThickness;
    }

    public void setDataThickness(float dataThickness) {
        // Only stored; the three bar paints pick it up when initPaints next runs, for example from
        // one of the colour setters.
        this.dataThickness = dataThickness;
    }

    public int getDataColor() {
        return dataColor;
    }

    public void setDataColor(int dataColor) {
        // Only stored; dataPaint picks it up when initPaints next runs.
        this.dataColor = dataColor;
    }

    public int getLowValueColor() {
        return lowValueColor;
    }

    public void setLowValueColor(int lowValueColor) {
        this.lowValueColor = lowValueColor;
        initPaints();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public int getHighValueColor() {
        return highValueColor;
    }

    public void setHighValueColor(int highValueColor) {
        this.highValueColor = highValueColor;
        initPaints();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public int getHighValueCount() {
        return highValueCount;
    }

    public void setHighValueCount(int highValueCount) {
        // onDraw reads this on every pass, so the new count applies on the next redraw.
        this.highValueCount = highValueCount;
    }

    @Override
    public String toString() {
        return "LineGraphView{" +
                "graphRect=" + graphRect +
                '}';
    }

    /**
     * Sets a fixed cap on bar heights and stops any running animation, so its updates no longer
     * overwrite the cap.
     */
    public void updateAnimationValue(int result) {
        animationValue = result;
        invalidate();
        if(animator != null) {
            animator.cancel();
        }
    }

    public void animateGraph() {
        ValueAnimator animator = new ValueAnimator();
        // Starts from the current cap, so a call after updateAnimationValue(0) grows the bars from
        // zero; the cap eases out to 100 over ANIMATION_DURATION milliseconds.
        this.animator = ValueAnimator.ofInt(animationValue, MAX_ANIMATION_VALUE);
        this.animator.setInterpolator(new DecelerateInterpolator());
        this.animator.setDuration(ANIMATION_DURATION);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the new cap and requests a redraw, and onDraw applies it.
                animationValue = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        this.animator.start();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if(animator != null) {
            // Resetting to the maximum means the view draws full bars if it is attached again.
            animationValue = MAX_ANIMATION_VALUE;
            animator.cancel();
        }
    }

    /**
     * Pairs a value with its original index and label; its natural order is ascending by value.
     */
    private class ChartItem implements Comparable<ChartItem> {
        int order;
        int value;
        String label;

        public ChartItem(int order, int value, String label) {
            this.order = order;
            this.value = value;
            this.label = label;
        }

        @Override
        public int compareTo(ChartItem another) {
            // A negative difference puts this item first, giving ascending order; a null argument
            // ranks below this item.
            return (another == null) ? 1 : (this.value - another.value);
        }
    }
}
