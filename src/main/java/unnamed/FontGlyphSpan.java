/*
 * Replacement span that draws one glyph from a rasterizer's typeface in place of the spanned text.
 * getSize measures the paint's font height, scales the glyph's stored width to it, and saves the
 * results in scale and scaledWidth. draw builds a paint carrying the other non-metric styles,
 * paints any background color scaledWidth wide, then draws the glyph with the rasterizer's
 * typeface. draw relies on getSize having run, since scaledWidth starts at -1 and is set only
 * there.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class FontGlyphSpan extends ReplacementSpan {
    public final GlyphRasterizer rasterizer;
    /**
     * Created on first need and reused across draws, so styled text does not allocate a new paint
     * on every draw.
     */
    public TextPaint textPaint;
    /**
     * Scratch metrics that getSize refills from the paint on each call.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public short scaledWidth = -1;
    public float scale = 1.0f;

    public FontGlyphSpan(GlyphRasterizer rasterizer) {
        ArgumentChecks.checkNotNull("rasterizer cannot be null", rasterizer);
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        boolean isSpanned = text instanceof Spanned;
        TextPaint stylePaint = null;
        if (isSpanned) {
            CharacterStyle[] characterStyles = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // With no styles, or with this span as the only style, the incoming paint is used as
            // is when it is a TextPaint.
            if (characterStyles.length == 0 || (characterStyles.length == 1 && characterStyles[0] == this)) {
                if (paint instanceof TextPaint) {
                    stylePaint = (TextPaint) paint;
                }
            } else {
                // Apply the other non-metric spans to a reusable copy of the paint.
                stylePaint = this.textPaint;
                if (stylePaint == null) {
                    stylePaint = new TextPaint();
                    this.textPaint = stylePaint;
                }
                stylePaint.set(paint);
                for (CharacterStyle characterStyle : characterStyles) {
                    // Only draw-state styles such as color are applied here; metric-affecting
                    // spans are left out.
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(stylePaint);
                    }
                }
            }
        } else if (paint instanceof TextPaint) {
            stylePaint = (TextPaint) paint;
        }
        // A nonzero bgColor is painted as a filled rectangle scaledWidth wide. The paint's color
        // and style are then restored, so the glyph is drawn with them.
        if (stylePaint != null && stylePaint.bgColor != 0) {
            int color = stylePaint.getColor();
            Paint.Style style = stylePaint.getStyle();
            stylePaint.setColor(stylePaint.bgColor);
            stylePaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, this.scaledWidth + x, bottom, stylePaint);
            stylePaint.setStyle(style);
            stylePaint.setColor(color);
        }
        TextAppearance.getInstance().getClass();
        float baseline = y;
        Paint glyphPaint = stylePaint != null ? stylePaint : paint;
        GlyphRasterizer rasterizer = this.rasterizer;
        ValueHolder holder = rasterizer.typefaceHolder;
        Typeface typeface = (Typeface) holder.quaternary;
        // The previous typeface is saved and restored because the paint can be the caller's own.
        Typeface previousTypeface = glyphPaint.getTypeface();
        glyphPaint.setTypeface(typeface);
        // Each glyph is stored as two chars.
        canvas.drawText((char[]) holder.secondary, rasterizer.glyphIndex * 2, 2, x, baseline, glyphPaint);
        glyphPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt measured = this.fontMetrics;
        paint.getFontMetricsInt(measured);
        // Font height in pixels: with ascent -30 and descent 8, this is 38.
        float editTextOffset = Math.abs(measured.descent - measured.ascent) * 1.0f;
        GlyphRasterizer rasterizer = this.rasterizer;
        // Scale the glyph's stored metrics to the current font height.
        ViewTagIterator heightMetadata = rasterizer.getMetadata();
        int heightOffset = heightMetadata.readShort(14);
        // The scale is the font height over the glyph's stored height: 38 px over a stored 1900
        // gives 0.02.
        float unitsPerEm = editTextOffset / (heightOffset != 0 ? ((ByteBuffer) heightMetadata.buffer).getShort(heightOffset + heightMetadata.index) : (short) 0);
        this.scale = unitsPerEm;
        ViewTagIterator heightMetadata2 = rasterizer.getMetadata();
        int heightOffset2 = heightMetadata2.readShort(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) heightMetadata2.buffer).getShort(heightOffset2 + heightMetadata2.index);
        }
        ViewTagIterator widthMetadata = rasterizer.getMetadata();
        int widthOffset = widthMetadata.readShort(12);
        // The stored width times the scale, truncated to a short: a stored width of 2000 at 0.02
        // gives 40.
        short s = (short) ((widthOffset != 0 ? ((ByteBuffer) widthMetadata.buffer).getShort(widthOffset + widthMetadata.index) : (short) 0) * unitsPerEm);
        this.scaledWidth = s;
        // The caller's metrics are set to the paint's own, so the line keeps the surrounding
        // text's height.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = measured.ascent;
            fontMetricsInt.descent = measured.descent;
            fontMetricsInt.top = measured.top;
            fontMetricsInt.bottom = measured.bottom;
        }
        return s;
    }
}
