/*
 * Draws a blurred, rounded-rectangle shadow under an item row whenever the row has positive
 * elevation. The blur paint is built once in the constructor: a 10dp radius in the shadow color.
 * draw paints the shadow 1dp lower with 12dp corners and then lets the layout draw on top.
 * Overriding setElevation to invalidate makes the shadow appear or vanish as soon as elevation
 * changes.
 */
package net.daum.android.daum.ui.main.contents.edit;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.daum.android.daum.R;

import unnamed.ja5;
import unnamed.Dimensions;

public final class TabEditItemLayout extends ConstraintLayout {
    public final Paint shadowPaint;

    public TabEditItemLayout(Context context) {
        this(context, (AttributeSet) null, 0, 6, (ja5) null);
    }

    public TabEditItemLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (ja5) null);
    }

    public TabEditItemLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Paint paint = new Paint();
        float blurRadius = Dimensions.dpToPx(context, 10);
        paint.setColor(context.getColor(R.color.daum_shadow_medium));
        paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        this.shadowPaint = paint;
    }

    // Default-argument constructor: bit 2 of the mask defaults the attribute set, bit 4 the style.
    public TabEditItemLayout(Context context, AttributeSet attributeSet, int i, int mask, ja5 marker) {
        // Example: mask 6 sets bits 2 and 4, so both values are replaced and the call becomes
        // (context, null, 0); mask 4 keeps the given attribute set and uses style 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        // Without the redraw, a change in elevation would not show or hide the shadow until some
        // other invalidation.
        invalidate();
    }

    @Override
    public final void draw(Canvas canvas) {
        // getClass on a null canvas throws NullPointerException, so this acts as a null check.
        canvas.getClass();
        // The shadow is drawn only when elevated and when the canvas save count is 1.
        if (getElevation() > 0.0f && canvas.getSaveCount() == 1) {
            // Saving and then restoring to this count undoes the 1dp translate, so super.draw
            // paints the layout at its normal position.
            int save = canvas.save();
            Context context = getContext();
            context.getClass();
            canvas.translate(0.0f, (float) Dimensions.dpToPx(context, 1));
            float width = (float) getWidth();
            float height = (float) getHeight();
            Context context2 = getContext();
            context2.getClass();
            float cornerRadius = (float) Dimensions.dpToPx(context2, 12);
            Context context3 = getContext();
            context3.getClass();
            canvas.drawRoundRect(0.0f, 0.0f, width, height, cornerRadius, (float) Dimensions.dpToPx(context3, 12), this.shadowPaint);
            canvas.restoreToCount(save);
        }
        super.draw(canvas);
    }
}
