/*
 * Draw callback that renders a bordered shape on the canvas in one of three ways, picked in order.
 * With useClip set it draws the shape at startOffset with default colors. Otherwise, if the first
 * packed float of startOffset is below limit, it clips the layer to the canvas shrunk by inset on
 * every side and draws inside that clip. If not, it scales startOffset by limit and draws with the
 * color pair and the brush.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

public final class ClipDrawAction extends FunctionImpl implements Function1 {
    public final AccountUiUtils clipShape;
    public final long startOffset;
    public final float limit;
    public final float inset;
    public final long colorFrom;
    public final long colorTo;
    public final Brush brush;
    public final boolean useClip;

    public ClipDrawAction(boolean useClip, AccountUiUtils clipShape, long startOffset, float limit, float inset, long colorFrom, long colorTo, Brush brush) {
        super(1);
        this.useClip = useClip;
        this.clipShape = clipShape;
        this.startOffset = startOffset;
        this.limit = limit;
        this.inset = inset;
        this.colorFrom = colorFrom;
        this.colorTo = colorTo;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope canvasScope = (CanvasScope) obj;
        canvasScope.prepare();
        DrawContext drawContext = canvasScope.drawContext;
        if (useClip) {
            DrawScope.drawBorderDefaults(canvasScope, clipShape, 0L, 0L, startOffset, null, 246);
            return KotlinUnit.INSTANCE;
        }
        // Packed values keep the first float in the upper 32 bits and the second in the lower 32 bits.
        if (Float.intBitsToFloat((int) (startOffset >> 32)) < limit) {
            float f = inset;
            // Right and bottom clip edges are the canvas width and height minus inset. For
            // example, a 100x60 canvas with inset 4 clips from (4,4) to (96,56).
            float intBitsToFloat = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - inset;
            float intBitsToFloat2 = Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L)) - inset;
            AccountUiUtils accountUiUtils = clipShape;
            long j = startOffset;
            TaggedHolder taggedHolder = drawContext.layer;
            // The value saved here goes back to StringConcat.restore in the finally block, so
            // restoring runs whether drawing returns or throws.
            long duration = taggedHolder.getDuration();
            taggedHolder.getConfig().begin();
            try {
                ((TypedWrapper) taggedHolder.slotA).setClip(f, f, intBitsToFloat, intBitsToFloat2, 0);
                DrawScope.drawBorderDefaults(canvasScope, accountUiUtils, 0L, 0L, j, null, 246);
                return KotlinUnit.INSTANCE;
            } finally {
                StringConcat.restore(taggedHolder, duration);
            }
        }
        // Past the limit, the size is scaled by limit and drawn with colorFrom, colorTo and the
        // brush, using flag value 208 instead of 246.
        long scaleSize = OffsetMath.scaleSize(startOffset, limit);
        Brush brush = this.brush;
        DrawScope.drawBorderDefaults(canvasScope, this.clipShape, this.colorFrom, this.colorTo, scaleSize, brush, 208);
        return KotlinUnit.INSTANCE;
    }
}
