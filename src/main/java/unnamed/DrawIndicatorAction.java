/*
 * Deferred drawing step that paints a rounded-rectangle indicator onto a given Canvas when
 * invoked. The corner radius is half the pixel size, packed as equal x and y halves into one long
 * for every corner. The shape is drawn as a translated path when its corners differ. Otherwise it
 * is drawn as one drawRoundRect stretched across count shape widths.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawIndicatorAction implements Function0 {
    public final long size;
    public final int count;
    public final Canvas canvas;
    public final Paint paint;
    public final int startX;
    public final float centerY;

    public DrawIndicatorAction(DrawIndicatorOwner drawIndicatorOwner, long size, int count, Canvas canvas, Paint paint, int startX, float centerY) {
        this.size = size;
        this.count = count;
        this.canvas = canvas;
        this.paint = paint;
        this.startX = startX;
        this.centerY = centerY;
    }

    @Override
    public final Object invoke() {
        long size = this.size;
        // For example, a size of 20 px gives a corner radius of 10.
        float radius = PartnerLogo.getPx(size) / 2.0F;
        // x and y radius packed into one long, both set to the same value
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        FloatRect bounds = TooltipComposables.toRect(0L, size);
        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        RoundRectRadii roundRectRadii = new RoundRectRadii(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        new RoundRectOutline(roundRectRadii);
        float x = this.startX;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float centerY = this.centerY;
        // Path route: the shape is drawn at its own size, moved to startX and vertically centred
        // on centerY, and save/restore undoes the translation.
        if (!DialogUtils.hasUniformCorners(roundRectRadii)) {
            PathBuilder builder = VectorPathBuilder.create();
            PathBuilder.addRoundRect(builder, roundRectRadii);
            canvas.save();
            canvas.translate(x, centerY - roundRectRadii.height() / 2.0F);
            canvas.drawPath(builder.path, paint);
            canvas.restore();
        } else {
            // Reads the x radius back from the high 32 bits of the packed long; both halves hold
            // the same value, so it also serves as the y radius.
            float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
            float drawTop = centerY - roundRectRadii.height() / 2.0F;
            float count = this.count;
            // The rectangle runs from startX over count shape widths and is centred on centerY;
            // for example, width 10, count 3 and startX 5 give a right edge of 35.
            canvas.drawRoundRect(x, drawTop, roundRectRadii.width() * count + x, roundRectRadii.height() / 2.0F + centerY, radiusX, radiusX, paint);
        }
        return KotlinUnit.INSTANCE;
    }
}
