/*
 * Sets up, for a view, a path plus a paint that strokes it with rounded joins and caps at the
 * given width and color.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public final class StrokedPathRenderer extends MemoryAccessor {

    public final Paint paint;
    public final Path path;

    public StrokedPathRenderer(View v, float strokeWidth, int color) {
        super(v, 13);
        Path path = new Path();
        this.path = path;

        // The flag value 1 is Paint.ANTI_ALIAS_FLAG, so stroke edges are antialiased.
        Paint paint = new Paint(1);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        this.paint = paint;
    }
}
