package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

// Kind 0 registers the shadow drawing on a cache scope; any other kind draws the shadow.
public final class ShadowDrawer implements s97 {
    public final int kind;
    public final ShadowSpec shadow;
    public final nqf shape;

    public ShadowDrawer(ShadowSpec shadow, nqf shape, int kind) {
        this.kind = kind;
        this.shadow = shadow;
        this.shape = shape;
    }

    public final Object invoke(Object object) {
        int n = this.kind;
        nqf outlineShape = this.shape;
        ShadowSpec spec = this.shadow;
        switch (n) {
            default: {
                qv5 drawScope = (qv5)object;
                drawScope.getClass();
                // The paint colour comes from ColorMath.redComponent of the spec colour.
                int color = ColorMath.redComponent(spec.color);
                float blurRadius = drawScope.dpToPx(spec.blurRadius);
                float spreadPx = drawScope.dpToPx(0.0f);
                // A negative spread is clamped to 0; the spread is 0 dp here, so grow is 0.
                float spread = spreadPx < 0.0f ? 0.0f : spreadPx;
                PaintHolder paintHolder = ComposeSupportKt.createPaintHolder();
                Paint paint = (Paint)paintHolder.paint;
                // The blur filter is set only for a finite, positive radius; a zero, NaN or
                // infinite radius leaves the shadow unblurred.
                if (Math.abs(blurRadius) <= Float.MAX_VALUE && blurRadius > 0.0f) {
                    BlurMaskFilter blurMaskFilter = new BlurMaskFilter(blurRadius, spec.blurStyle);
                    paint.setMaskFilter(blurMaskFilter);
                }
                paint.setColor(color);
                // Size packed as two float bit patterns, each side grown by twice the spread.
                float width = Float.intBitsToFloat((int)(drawScope.sizeBits() >> 32));
                float grow = spread * 2.0f;
                float height = Float.intBitsToFloat((int)(drawScope.sizeBits() & 0xFFFFFFFFL)) + grow;
                long widthBits = Float.floatToRawIntBits(width + grow);
                // Width goes back into the high 32 bits and height into the low 32; e.g. 100 x 40
                // with a 4 px spread becomes 108 x 48.
                long size = Float.floatToRawIntBits(height) & 0xFFFFFFFFL | widthBits << 32;
                rua layoutDirection = drawScope.getLayoutDirection();
                float density = drawScope.densityValue();
                float fontScale = drawScope.fontScaleValue();
                // The outline is built for the grown size, using the current layout direction,
                // density and font scale.
                InternalValueProvider outline = outlineShape.outlineFor(size, layoutDirection, new RectF(density, fontScale));
                DrawCanvas canvas = drawScope.drawTarget().canvasTarget();
                // State is saved before translating and restored to this count after drawing, so
                // the offset does not carry into later draws.
                int saveCount = CanvasHolder.toCanvas(canvas).save();
                // Shifts only vertically, by the spec's offsetY converted to px; the horizontal
                // shift is 0 dp.
                canvas.translateBy(drawScope.dpToPx(0.0f), drawScope.dpToPx(spec.offsetY));
                if (outline instanceof SourceWrapper) {
                    BoundsRect bounds = ((SourceWrapper)outline).source;
                    canvas.drawRectangle(bounds.left, bounds.top, bounds.right, bounds.bottom, paintHolder);
                } else if (outline instanceof RoundRectOutline) {
                    RoundRectOutline roundRectOutline = (RoundRectOutline)outline;
                    RoundRectRadii roundRectRadii = roundRectOutline.roundRect;
                    OutlinePath path = roundRectOutline.path;
                    // A path, when present, is drawn instead of the rect and corner radius.
                    if (path != null) {
                        canvas.drawOutlinePath(path, paintHolder);
                    } else {
                        // The corner radius packs x in the high 32 bits and y in the low 32, as
                        // float bits.
                        long cornerRadius = roundRectRadii.cornerRadius;
                        canvas.drawRoundedRect(roundRectRadii.left, roundRectRadii.top, roundRectRadii.right, roundRectRadii.bottom,
                                Float.intBitsToFloat((int)(cornerRadius >> 32)),
                                Float.intBitsToFloat((int)(cornerRadius & 0xFFFFFFFFL)), paintHolder);
                    }
                } else {
                    if (!(outline instanceof ProgressStateWrapper)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    canvas.drawOutlinePath(((ProgressStateWrapper)outline).source, paintHolder);
                }
                ((AndroidDrawCanvas)canvas).nativeCanvas.restoreToCount(saveCount);
                return KotlinUnit.INSTANCE;
            }
            case 0: {
                DrawCacheScope cacheScope = (DrawCacheScope)object;
                cacheScope.getClass();
                // Wraps a kind-1 drawer with the same spec and shape, so the default branch runs
                // on each draw.
                ShadowDrawer shadowDrawer = new ShadowDrawer(spec, outlineShape, 1);
                return cacheScope.drawBehind(new DrawBlockAdapter(shadowDrawer, 10));
            }
        }
    }
}
