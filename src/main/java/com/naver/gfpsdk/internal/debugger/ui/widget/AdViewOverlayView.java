/*
 * A view that draws a labelled rectangle for each AdOverlayItem in overlays. Each item's bounds
 * are multiplied by scaleX and scaleY before drawing. Items whose visibility is not "VISIBLE" are
 * skipped unless showInvisible is set. onDraw reads these public fields on every pass.
 */
package com.naver.gfpsdk.internal.debugger.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import unnamed.AdOverlayItem;
import unnamed.ja5;
import unnamed.m76;

public final class AdViewOverlayView extends View {
    /**
     * Ten opaque colors, parsed from hex strings when the class loads.
     */
    public static final int[] PALETTE = {
            Color.parseColor("#FF6B6B"), Color.parseColor("#4ECDC4"),
            Color.parseColor("#45B7D1"), Color.parseColor("#96CEB4"),
            Color.parseColor("#FFEAA7"), Color.parseColor("#DDA0DD"),
            Color.parseColor("#FF8C42"), Color.parseColor("#98D8C8"),
            Color.parseColor("#F7DC6F"), Color.parseColor("#BB8FCE"),
    };

    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint textPaint;

    public List overlays = m76.Z;
    public boolean showInvisible;
    /**
     * These multipliers apply to the x and y coordinates of every item's bounds, and a value of 1
     * leaves them unchanged.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;

    public AdViewOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint fill = new Paint();
        fill.setStyle(Paint.Style.FILL);
        fillPaint = fill;

        Paint stroke = new Paint();
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(2f);
        strokePaint = stroke;

        Paint text = new Paint();
        // The text is white with a black shadow, so labels stay readable over any fill color.
        text.setColor(-1);
        text.setTextSize(24f);
        text.setAntiAlias(true);
        text.setShadowLayer(2f, 1f, 1f, -16777216);
        textPaint = text;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Iterator it = overlays.iterator();
        while (it.hasNext()) {
            AdOverlayItem adViewOverlay = (AdOverlayItem) it.next();
            if (showInvisible || adViewOverlay.visibility.equals("VISIBLE")) {
                Rect rect = adViewOverlay.bounds;
                int color = adViewOverlay.color;
                float left = rect.left * scaleX;
                float top = rect.top * scaleY;
                float right = rect.right * scaleX;
                float bottom = rect.bottom * scaleY;
                // The fill uses the item's RGB at alpha 50 of 255, about 20 percent, while the
                // outline below uses the full color.
                fillPaint.setColor(Color.argb(50, Color.red(color), Color.green(color), Color.blue(color)));
                canvas.drawRect(left, top, right, bottom, fillPaint);
                strokePaint.setColor(color);
                canvas.drawRect(left, top, right, bottom, strokePaint);
                // The baseline sits one text size plus 4 px below the scaled top. With a top of 10
                // and a text size of 24, the baseline is 38. The label is drawn only if 38 is less
                // than the scaled bottom, so short boxes get no label.
                float textBaseline = textPaint.getTextSize() + top + 4f;
                if (textBaseline < bottom) {
                    canvas.drawText(adViewOverlay.label, left + 4f, textBaseline, textPaint);
                }
            }
        }
    }

    // Default-argument constructor: bit 2 of the mask means attrs was omitted.
    public AdViewOverlayView(Context context, AttributeSet attrs, int mask, ja5 marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public AdViewOverlayView(Context context) {
        // It passes mask 2 so that the four-argument constructor replaces attrs with null.
        this(context, null, 2, null);
    }
}
