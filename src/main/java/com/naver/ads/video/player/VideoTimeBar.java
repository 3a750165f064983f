/*
 * Draws a horizontal progress bar for an ad: a full track in the unplayed color, with a buffered
 * segment and then a played segment on top, each starting at the track's left edge. As a
 * ProgressListener it receives state through update, which stores duration, position and buffered
 * position and recomputes the segment rectangles. onLayout centers a track of barHeight vertically
 * between the paddings and recomputes them as well. Colors come from styled attributes with
 * resource defaults and can be changed at runtime.
 */
package com.naver.ads.video.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import net.daum.android.daum.R;

import unnamed.AdProgress;
import unnamed.AttributeIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DurationUnits;
import unnamed.PlayerState;
import unnamed.ProgressListener;

public final class VideoTimeBar extends View implements ProgressListener {
    /**
     * Track bounds are set in onLayout; playedRect and bufferedRect start as copies of the track
     * and only their right edges move.
     */
    public final RectF trackRect;
    public final RectF playedRect;
    public final RectF bufferedRect;

    public final Paint playedPaint;
    public final Paint bufferedPaint;
    public final Paint unplayedPaint;
    /**
     * All three stay zero until update delivers a non-empty AdProgress; a duration of 0 or less
     * draws only the unplayed track.
     */
    public long duration;
    public long position;
    /**
     * Bar thickness in pixels, fixed at construction, with a 4dp default.
     */
    public final int barHeight;
    public long bufferedPosition;
    /**
     * Radius for the right corners of the buffered and played segments; 0 or less draws them
     * square.
     */
    public int cornerRadius;

    public VideoTimeBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.trackRect = new RectF();
        this.playedRect = new RectF();
        this.bufferedRect = new RectF();
        this.playedPaint = new Paint();
        this.bufferedPaint = new Paint();
        this.unplayedPaint = new Paint();
        context.getClass();
        // Attributes are read by index into this id array: 3 gives the played color, 1 buffered, 4
        // unplayed, 0 bar height and 2 corner radius.
        int[] attrIds = AttributeIds.attributeIds;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrIds);

        playedPaint.setColor(typedArray.getColor(3, context.getColor(R.color.naver__ads__time_bar_played)));
        bufferedPaint.setColor(typedArray.getInt(1, context.getColor(R.color.naver__ads__time_bar_buffered)));
        unplayedPaint.setColor(typedArray.getInt(4, context.getColor(R.color.naver__ads__time_bar_unplayed)));
        // The 4dp height and 2dp radius defaults are converted to pixels and truncated.
        this.barHeight = typedArray.getDimensionPixelSize(0, (int) DurationUnits.dpToPx(context, 4.0f));
        this.cornerRadius = typedArray.getDimensionPixelSize(2, (int) DurationUnits.dpToPx(context, 2.0f));
        this.duration = 0L;
        this.position = 0L;
        this.bufferedPosition = 0L;
        // Recycled once every value is read; the array must not be used afterwards.
        typedArray.recycle();
    }

    /**
     * Centers the track vertically and spans it from paddingLeft to width minus paddingRight; e.g.
     * a 20px tall view with a 4px bar gives a top of 8 and a bottom of 12.
     */
    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int topMargin = bottom - top;
        float topPosition = (topMargin - this.barHeight) / 2.0f;
        float paddingLeft = getPaddingLeft();
        float paddingRight = (right - left) - getPaddingRight();

        this.trackRect.set(paddingLeft, topPosition, paddingRight,
                this.barHeight + topPosition);
        updateRects();
    }

    /**
     * Width is the spec size as given. Height is the bar height when UNSPECIFIED (mode 0) and the
     * spec size when EXACTLY (1073741824). Under AT_MOST it is the bar height if that fits,
     * otherwise the spec size, e.g. AT_MOST 2 with barHeight 4 stays 2.
     */
    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int barHeight = this.barHeight;
        if (mode == 0) {
            heightSize = barHeight;
        } else if (mode != 1073741824 && barHeight <= heightSize) {
            heightSize = barHeight;
        }
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), heightSize);
    }

    /**
     * With no duration, the whole track is drawn in the unplayed color. Otherwise the layers are
     * drawn back to front (unplayed, buffered, played), each starting at the left edge. Only the
     * right corners of a segment are rounded, and a segment that reaches the track's right end is
     * drawn square.
     */
    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        canvas.save();
        float cornerRadius = this.cornerRadius > 0 ? this.cornerRadius : 0.0f;
        float height = this.trackRect.height();
        // Evaluates to trackRect.top, and verticalEnd to trackRect.bottom.
        float verticalCenter = this.trackRect.centerY() - (height / 2.0f);
        float verticalEnd = verticalCenter + height;
        long totalDuration = this.duration;
        float leftBoundary = this.trackRect.left;

        if (totalDuration <= 0) {
            canvas.drawRect(leftBoundary, this.trackRect.top, this.trackRect.right, this.trackRect.bottom, this.unplayedPaint);
        } else {
            float rightBoundary = this.trackRect.right;
            // Skipped when the track has no width.
            if (leftBoundary < rightBoundary) {
                canvas.drawRect(leftBoundary, verticalCenter, rightBoundary, verticalEnd, this.unplayedPaint);
            }

            float bufferedRight = this.bufferedRect.right;
            if (leftBoundary < bufferedRight) {
                // Corners are square when the segment reaches the track's right edge; the radii
                // array rounds only the top-right and bottom-right corners.
                float bufferedPaintCornerRadius = (this.trackRect.right == bufferedRight) ? 0 : cornerRadius;
                float[] roundRectRadii = { 0, 0, bufferedPaintCornerRadius, bufferedPaintCornerRadius, bufferedPaintCornerRadius, bufferedPaintCornerRadius, 0, 0 };
                Path path = new Path();
                path.addRoundRect(new RectF(leftBoundary, verticalCenter, bufferedRight, verticalEnd), roundRectRadii, Path.Direction.CW);
                canvas.drawPath(path, this.bufferedPaint);
            }

            float playedRight = this.playedRect.right;
            if (leftBoundary < playedRight) {
                float playedPaintCornerRadius = (this.trackRect.right == playedRight) ? 0 : cornerRadius;
                float[] roundRectRadii = { 0, 0, playedPaintCornerRadius, playedPaintCornerRadius, playedPaintCornerRadius, playedPaintCornerRadius, 0, 0 };
                Path path = new Path();
                path.addRoundRect(new RectF(leftBoundary, verticalCenter, playedRight, verticalEnd), roundRectRadii, Path.Direction.CW);
                canvas.drawPath(path, this.playedPaint);
            }
        }

        canvas.restore();
    }

    public VideoTimeBar(Context context) {
        this(context, null, 0, 6, null);
    }

    public VideoTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public VideoTimeBar(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public static void getBufferedPaint$nas_video_release$annotations() {
    }

    public static void getPlayedPaint$nas_video_release$annotations() {
    }

    public static void getUnplayedPaint$nas_video_release$annotations() {
    }

    /**
     * Moves only the right edges: right = left + width * value / duration, clamped to the track
     * end. E.g. a 200px track with duration 10000 and buffered position 2500 gives a 50px buffered
     * segment, and a position past the duration clamps to full width. The buffered width is
     * truncated to whole pixels; the played width is not. With no duration, both segments collapse
     * to the left edge.
     */
    public final void updateRects() {
        this.bufferedRect.set(this.trackRect);
        this.playedRect.set(this.trackRect);
        if (this.duration > 0) {
            int width = (int) (this.trackRect.width() * this.bufferedPosition / this.duration);
            float bufferedRight = this.trackRect.left + width;
            this.bufferedRect.right = bufferedRight > this.trackRect.right ? this.trackRect.right : bufferedRight;
            float playedWidth = (this.trackRect.width() * this.position) / this.duration;
            float playedRight = this.trackRect.left + playedWidth;
            this.playedRect.right = playedRight > this.trackRect.right ? this.trackRect.right : playedRight;
        } else {
            float left = this.trackRect.left;
            this.playedRect.right = left;
            this.bufferedRect.right = left;
        }
        invalidate();
    }

    /**
     * Needs a non-null progress. EMPTY zeroes all three values; any other progress is taken field
     * by field, then the rectangles are recomputed and a redraw is requested.
     */
    @Override
    public final void update(PlayerState playerState, AdProgress progress, boolean z) {
        if (progress.equals(AdProgress.EMPTY)) {
            this.duration = 0L;
            this.position = 0L;
            this.bufferedPosition = 0L;
        } else {
            this.duration = progress.duration;
            this.position = progress.position;
            this.bufferedPosition = progress.bufferedPosition;
        }
        updateRects();
    }

    public final Paint getPlayedPaint$nas_video_release() {
        return this.playedPaint;
    }

    public final Paint getBufferedPaint$nas_video_release() {
        return this.bufferedPaint;
    }

    public final Paint getUnplayedPaint$nas_video_release() {
        return this.unplayedPaint;
    }

    /**
     * The color setters repaint at once without a new layout, since no size depends on the colors.
     */
    public final void setPlayedColor(int color) {
        this.playedPaint.setColor(color);
        invalidate();
    }

    public final void setBufferedColor(int color) {
        this.bufferedPaint.setColor(color);
        invalidate();
    }

    public final void setUnplayedColor(int color) {
        this.unplayedPaint.setColor(color);
        invalidate();
    }

    /**
     * Affects drawing only; values of 0 or less give square segment ends.
     */
    public final void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }
}
