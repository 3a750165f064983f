/*
 * Text span that widens its text run by extraWidth. The reported size grows by that amount and the
 * text is drawn shifted right by it, so the extra space sits before the text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.Intrinsics;

public final class WidthOffsetSpan extends ReplacementSpan
{
    public int extraWidth;

    @Override
    public final void draw(Canvas canvas, CharSequence charsequence, int i, int j, float f, int k, int l, int i1, Paint paint)
    {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(charsequence, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // l is the baseline y; the top and bottom bounds are not used.
        canvas.drawText(charsequence, i, j, (float)extraWidth + f, l, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charsequence, int i, int j, Paint.FontMetricsInt fontmetricsint)
    {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(charsequence, "text");
        // The measured width is rounded to the nearest pixel before extraWidth is added.
        return extraWidth + Math.round(paint.measureText(charsequence, i, j));
    }
}
