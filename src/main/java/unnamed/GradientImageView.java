/*
 * ImageView that, after drawing its image, calls ComposeUtils4.drawEdgeShadows with gradientColor,
 * its full size and the four values in bounds; a null colour adds nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

public final class GradientImageView extends ImageView {
    public final RectF bounds;
    public final RectF drawRect;
    public Integer gradientColor;
    public final Paint gradientPaint;

    public GradientImageView(Context context) {
        super(context, null, 0);
        this.bounds = new RectF();
        this.drawRect = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; one paint is reused across draws instead of being
        // allocated in onDraw.
        this.gradientPaint = new Paint(1);
    }

    public final Integer getGradientColor() {
        return this.gradientColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Integer color = this.gradientColor;
        if (color != null) {
            int intValue = color.intValue();
            // A view with zero width or height gets nothing beyond the image.
            if (getWidth() <= 0 || getHeight() <= 0) {
                return;
            }
            this.drawRect.set(0.0f, 0.0f, getWidth(), getHeight());
            RectF bounds = this.bounds;
            ComposeUtils4.drawEdgeShadows(canvas, this.drawRect, bounds.left, bounds.top, bounds.right, bounds.bottom, intValue, this.gradientPaint);
        }
    }

    public final void setGradientColor(Integer color) {
        // When d5a.k(old, new) is true the call returns early without invalidate(); otherwise the
        // colour is stored and a redraw is requested.
        if (d5a.k(this.gradientColor, color)) {
            return;
        }
        this.gradientColor = color;
        invalidate();
    }
}
