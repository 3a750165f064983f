/*
 * Configures a graphics layer from an animated offset each time it is invoked. Alpha is the
 * current offset scaled by a distance in pixels, minus a value derived from the layer size.
 * Rotation is density times the stored rotation, or zero, and the given shape and clipping are
 * always applied.
 */
package unnamed;

public final class AnimatedOffsetDraw extends Lambda implements Function1 {
    public final AnimatableOffset offset;
    public final boolean alwaysVisible;
    public final float distance;
    public final float rotation;
    public final Shape shape;

    public AnimatedOffsetDraw(AnimatableOffset animatableOffset, boolean z, float f, float f2, Shape shape) {
        super(1);
        this.offset = animatableOffset;
        this.alwaysVisible = z;
        this.distance = f;
        this.rotation = f2;
        this.shape = shape;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        GraphicsLayerState graphicsLayerState = (GraphicsLayerState) obj;
        AnimatableOffset animatableOffset = this.offset;
        // The rotation only applies while the offset is positive or the flag is set.
        boolean visible = ((Number) animatableOffset.value.getValue()).floatValue() > 0.0f || this.alwaysVisible;
        // Example: offset 0.5 and a distance that converts to 40 px, with a size value of 10,
        // gives alpha 0.5 × 40 − 10 = 10.
        graphicsLayerState.setAlpha((((Number) animatableOffset.value.getValue()).floatValue() * graphicsLayerState.toPx(this.distance)) - Dimension.toFloatImpl(graphicsLayerState.size));
        graphicsLayerState.setRotationZ(visible ? graphicsLayerState.density.getDensity() * this.rotation : 0.0f);
        graphicsLayerState.setRenderEffect(this.shape);
        graphicsLayerState.setClip(true);
        return KotlinUnit.INSTANCE;
    }
}
