/*
 * A seek bar that draws a dot at each step position underneath the standard bar. The constructor
 * takes the dot color from a theme attribute and the radius from a dimension. It also pads both
 * sides by half the thumb drawable's width, and onDraw offsets its dots by that same half width.
 */
package net.daum.android.daum.browser.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import net.daum.android.daum.R;

import unnamed.DefaultConstructorMarker;
import unnamed.FeedRenderer;
import unnamed.SeekBarBase;

public final class BrowserSeekBar extends SeekBarBase {
    public final Paint tickPaint;
    public final float tickRadius;
    public final int thumbWidth;

    public BrowserSeekBar(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        // A max of 0 draws no dots. That also avoids the integer division by zero below, which
        // would throw.
        if (getMax() != 0) {
            int width = getWidth();
            int i = this.thumbWidth;
            // The spacing is an integer division, so it is truncated. Example: width 300, thumb 20
            // and max 4 give 280 / 4 = 70, and the dots land at x = 10, 80, 150, 220 and 290.
            float max = (width - i) / getMax();
            float f = i / 2;
            int lastTick = getMax();
            for (int i2 = 0; i2 <= lastTick; i2++) {
                canvas.drawCircle((i2 * max) + f, getHeight() / 2.0F, this.tickRadius, this.tickPaint);
            }
        }
        // The dots are painted before super.onDraw, so the track and thumb are drawn over them.
        super.onDraw(canvas);
    }

    public BrowserSeekBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public BrowserSeekBar(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public BrowserSeekBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Paint paint = new Paint();
        paint.setColor(FeedRenderer.resolveColor(context, R.attr.daumLineSeekBar));
        this.tickPaint = paint;
        this.tickRadius = (float) context.getResources().getDimensionPixelSize(R.dimen.browser_seekbar_tick_mark_radius);
        Drawable drawable = context.getDrawable(R.drawable.shape_player_seekbar_thumb);
        // A missing drawable gives width 0, which means no side padding and a first dot at the
        // left edge.
        int intrinsicWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
        this.thumbWidth = intrinsicWidth;
        setPadding(intrinsicWidth / 2, 0, intrinsicWidth / 2, 0);
    }
}
