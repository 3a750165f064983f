/*
 * Circular progress indicator: a frame layout holding one centred bold text label that draws an
 * optional filled disc and a ring arc whose length follows progress. onSizeChanged fits the arc
 * bounds to the view, and onDraw draws the disc and then the arc from those bounds. Detaching from
 * the window cancels and drops any animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ProgressRingView extends FrameLayout {
    /**
     * Cancelled and cleared when the view is detached.
     */
    public ValueAnimator animator;
    public boolean backgroundEnabled;
    public final Paint backgroundPaint;
    /**
     * Recomputed on every size change and shared by the disc and the arc.
     */
    public final RectF arcBounds;
    public float progress;
    public long lastUpdateTime;
    public final Paint strokePaint;
    public final TextView label;
    /**
     * Despite the name, this holds 1.4dp already converted to pixels with the system display
     * metrics, not the view's own context.
     */
    public static final float STROKE_WIDTH_DP =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.4F,
                    Resources.getSystem().getDisplayMetrics());

    public ProgressRingView(Context context) {
        super(context, null, 0);
        this.arcBounds = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and round caps shape the arc's ends.
        Paint strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(-1);
        strokePaint.setStrokeWidth(STROKE_WIDTH_DP);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint = strokePaint;
        Paint backgroundPaint = new Paint(1);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(1291845632);
        this.backgroundPaint = backgroundPaint;
        this.backgroundEnabled = true;
        this.lastUpdateTime = Long.MAX_VALUE;
        TextView labelView = new TextView(context);
        labelView.setTextColor(-1);
        labelView.setTextSize(12.0F);
        // 17 is Gravity.CENTER, and style 1 two lines below is Typeface.BOLD applied to the
        // current typeface.
        labelView.setGravity(17);
        labelView.setIncludeFontPadding(false);
        labelView.setTypeface(labelView.getTypeface(), 1);
        this.label = labelView;
        // View groups skip onDraw by default; this turns it on so the disc and ring are drawn.
        this.setWillNotDraw(false);
        this.addView(this.label);
    }

    public final boolean getBackgroundEnabled() {
        return this.backgroundEnabled;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }

        this.animator = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.backgroundEnabled) {
            // The disc uses the arc bounds, so it is inset by half a stroke like the ring.
            canvas.drawCircle(this.arcBounds.centerX(), this.arcBounds.centerY(), this.arcBounds.width() / 2.0F, this.backgroundPaint);
        }

        float sweepAngle = progress * 360f;
        // The arc always ends at the top (-90 + 360); progress 0.25 gives sweep 90 starting at
        // 180, so the arc runs clockwise from the left side to the top.
        float startAngle = 360f - sweepAngle;

        // Draws the arc
        canvas.drawArc(
                arcBounds,
                -90f + startAngle,
                sweepAngle,
                false,
                strokePaint
        );
        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // Calculates the bounding box for the circle
        float padding = STROKE_WIDTH_DP / 2f;
        // Insetting by half the stroke keeps the stroke, which is centred on the path, inside the
        // view; with a 2 px stroke, a 100 by 100 view gives bounds 1 to 99.
        arcBounds.set(
                padding,
                padding,
                width - padding,
                height - padding
        );
    }

    public final void setBackgroundEnabled(boolean enabled) {
        // An unchanged value returns early, so no redraw is requested.
        if (this.backgroundEnabled == enabled) {
            return;
        }

        this.backgroundEnabled = enabled;
        this.invalidate();
    }
}
