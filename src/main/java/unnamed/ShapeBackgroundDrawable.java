/*
 * Fills a path chosen by shape kind with an anti-aliased paint whose color is parsed from a
 * string. The path is rebuilt from ShapeFactory whenever the bounds change, and draw only fills
 * it. Until bounds have been set, the path is empty and nothing is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;

public final class ShapeBackgroundDrawable extends ShapeDrawable {
    public final ShapeKind shape;
    public final Path path = new Path();
    public final Paint paint;

    public ShapeBackgroundDrawable(String str, ShapeKind shapeKind) {
        Object parsedColor;
        this.shape = shapeKind;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        try {
            parsedColor = Color.parseColor(str);
        } catch (Throwable th) {
            // Any parse failure, such as a malformed color string, is wrapped in Failure so the
            // code below picks the fallback color.
            parsedColor = new Failure(th);
        }
        // Falls back to a default color when the given one cannot be parsed.
        Integer fallbackColor = Color.parseColor("#FF5B92FE");
        paint.setColor(((Number) (parsedColor instanceof Failure ? fallbackColor : parsedColor)).intValue());
        this.paint = paint;
    }

    @Override // android.graphics.drawable.ShapeDrawable, android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        canvas.getClass();
        canvas.drawPath(this.path, this.paint);
    }

    @Override // android.graphics.drawable.ShapeDrawable, android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        rect.getClass();
        super.onBoundsChange(rect);
        float width = rect.width();
        float height = rect.height();
        // Only a shape equal to ShapeTypes.LEFT gets the left-tail path. Every other value gets
        // the right-tail one.
        Path shapePath = (UiComposablesKt.areEqual(this.shape, ShapeTypes.LEFT) ? ShapeFactory.BUBBLE_TAIL_LEFT.createPath(width, height) : ShapeFactory.BUBBLE_TAIL_RIGHT.createPath(width, height)).path;
        // The new path is copied into the existing Path object, so draw keeps filling the same
        // object.
        this.path.set(shapePath);
    }
}
