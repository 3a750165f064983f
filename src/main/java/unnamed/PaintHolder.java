/*
 * Pairs a `ColorProvider` with a fill-style `Paint` built once per holder. The paint is set to its
 * own current color, so it keeps its default color.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintHolder {
    public final ColorProvider source;
    public final Paint paint;

    public PaintHolder(ColorProvider source) {
        this.source = source;
        Paint paint = new Paint();
        paint.setColor(paint.getColor());
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
    }
}
