/*
 * Draw function that outlines the scope using half its width, then draws a ShadowLayerAction
 * combining the stored draw style, that outline, a ColorAlpha from size, and the clip flag.
 */
package unnamed;

public final class ShadowLayerDrawer extends LambdaBase implements OneArgFunction {
    public final long size;
    public final NoArgFunction drawStyle;
    public final boolean clip;

    public ShadowLayerDrawer(long size, NoArgFunction function0, boolean z) {
        this.size = size;
        this.drawStyle = function0;
        this.clip = z;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a DrawingScope throws ClassCastException.
        DrawingScope drawScope = (DrawingScope) obj;
        // half of the width packed in the upper 32 bits of the size
        ShadowOutline shadowPaint = ChangedFlagsUtil.outline(drawScope, (Float.intBitsToFloat((int) (drawScope.drawContext.getSize() >> 32)) / 2.0f));
        long sizeValue = this.size;
        return drawScope.drawWith(new ShadowLayerAction(0, this.drawStyle, shadowPaint, new ColorAlpha(sizeValue, 5), this.clip));
    }
}
