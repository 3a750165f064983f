/*
 * Draws a shadow in the outline of a Compose Shape behind content. An instance of kind 0 receives
 * a CacheDrawScope and registers a kind 1 instance with the same spec and shape as its draw-behind
 * block. That instance receives a DrawScope and paints the outline with the spec's colour, an
 * optional blur mask filter and a vertical offset. Spec lengths are multiplied by the scope's
 * density to get pixels.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 0 registers the shadow drawing on a cache scope; any other kind draws the shadow.
public final class ShadowDrawer implements Function1<Object, Object> {
    public final int kind;
    public final ShadowSpec shadow;
    public final Shape shape;

    public ShadowDrawer(ShadowSpec shadow, Shape shape, int kind) {
        this.kind = kind;
        this.shadow = shadow;
        this.shape = shape;
    }

    /**
     * The argument's type depends on kind, so passing the other scope type fails with
     * ClassCastException at the cast.
     */
    public final Object invoke(Object object) {
        int n = this.kind;
        Shape outlineShape = this.shape;
        ShadowSpec spec = this.shadow;
        switch (n) {
            default: {
                DrawScope drawScope = (DrawScope)object;
                drawScope.getClass();
                // The paint colour is the spec colour as an ARGB int.
                int color = ShadowModifiers.toArgb(spec.color);
                // Blur radius in pixels; for example, a spec radius of 8 at density 2.5 gives 20.
                float blurRadius = spec.blurRadius * drawScope.getDensity();
                // The spread term is zero times density, so spread and grow end up 0 and the
                // outline keeps the scope's own size.
                float spreadPx = 0.0f * drawScope.getDensity();
                float spread = spreadPx < 0.0f ? 0.0f : spreadPx;
                androidx.compose.ui.graphics.Paint paintHolder = AndroidPaint_androidKt.Paint();
                Paint paint = paintHolder.asFrameworkPaint();
                // The mask filter is set only for a finite, positive radius; zero, negative,
                // infinite and NaN radii all skip it and paint a sharp-edged shadow.
                if (Math.abs(blurRadius) <= Float.MAX_VALUE && blurRadius > 0.0f) {
                    BlurMaskFilter blurMaskFilter = new BlurMaskFilter(blurRadius, spec.blurStyle);
                    paint.setMaskFilter(blurMaskFilter);
                }
                paint.setColor(color);
                // Size packed as two float bit patterns, each side grown by twice the spread.
                float width = Float.intBitsToFloat((int)(ShadowModifiers.size(drawScope) >> 32));
                float grow = spread * 2.0f;
                float height = Float.intBitsToFloat((int)(ShadowModifiers.size(drawScope) & 0xFFFFFFFFL)) + grow;
                long widthBits = Float.floatToRawIntBits(width + grow);
                // Repacks the width into the high 32 bits and the height into the low 32 bits, the
                // same layout that was unpacked above; a 100 by 40 scope with zero spread gives
                // back 100 by 40.
                long size = Float.floatToRawIntBits(height) & 0xFFFFFFFFL | widthBits << 32;
                LayoutDirection layoutDirection = drawScope.getLayoutDirection();
                float density = drawScope.getDensity();
                float fontScale = drawScope.getFontScale();
                Outline outline = ShadowModifiers.createOutline(outlineShape, size, layoutDirection, density, fontScale);
                Canvas canvas = drawScope.getDrawContext().getCanvas();
                // The native canvas state is saved so that restoreToCount below undoes the
                // translation, and any other change made while drawing, once the shadow is
                // painted.
                int saveCount = AndroidCanvas_androidKt.getNativeCanvas(canvas).save();
                // The horizontal shift is zero; only offsetY moves the shadow, scaled by density,
                // so offsetY 4 at density 2 shifts it 8 pixels down.
                canvas.translate(0.0f * drawScope.getDensity(), spec.offsetY * drawScope.getDensity());
                if (outline instanceof Outline.Rectangle) {
                    androidx.compose.ui.geometry.Rect bounds = ((Outline.Rectangle)outline).getRect();
                    canvas.drawRect(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom(), paintHolder);
                } else if (outline instanceof Outline.Rounded) {
                    Outline.Rounded roundRectOutline = (Outline.Rounded)outline;
                    androidx.compose.ui.geometry.RoundRect roundRectRadii = roundRectOutline.getRoundRect();
                    androidx.compose.ui.graphics.Path path = ShadowModifiers.roundedPath(roundRectOutline);
                    // When roundedPath returns a path, it is drawn as is; otherwise drawRoundRect
                    // uses the top-left corner radius for every corner.
                    if (path != null) {
                        canvas.drawPath(path, paintHolder);
                    } else {
                        long cornerRadius = ShadowModifiers.topLeftCornerRadius(roundRectRadii);
                        // The packed corner radius holds x in the high 32 bits and y in the low 32
                        // bits.
                        canvas.drawRoundRect(roundRectRadii.getLeft(), roundRectRadii.getTop(), roundRectRadii.getRight(), roundRectRadii.getBottom(),
                                Float.intBitsToFloat((int)(cornerRadius >> 32)),
                                Float.intBitsToFloat((int)(cornerRadius & 0xFFFFFFFFL)), paintHolder);
                    }
                } else {
                    // Generic is the last outline type handled; any other outline type throws
                    // NoWhenBranchMatchedException.
                    if (!(outline instanceof Outline.Generic)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    canvas.drawPath(((Outline.Generic)outline).getPath(), paintHolder);
                }
                AndroidCanvas_androidKt.getNativeCanvas(canvas).restoreToCount(saveCount);
                return Unit.INSTANCE;
            }
            case 0: {
                CacheDrawScope cacheScope = (CacheDrawScope)object;
                cacheScope.getClass();
                // The kind 1 drawer shares this spec and shape, and the result of onDrawBehind is
                // returned as this call's result.
                ShadowDrawer shadowDrawer = new ShadowDrawer(spec, outlineShape, 1);
                return cacheScope.onDrawBehind((Function1) shadowDrawer);
            }
        }
    }
}
