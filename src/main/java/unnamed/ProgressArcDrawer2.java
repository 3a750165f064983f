/*
 * Graphics-layer block that shrinks the layer horizontally: when showProgress is set, it sets
 * scaleX to 1 minus the progress value over the current frame's size, clamped to 0..1, and
 * otherwise leaves the layer untouched.
 */
package unnamed;

public final class ProgressArcDrawer2 implements UnaryInvoker {
    public final boolean showProgress;
    public final ItemList2 frames;
    public final float offset;
    public final CoroutineOwner2 progress;
    public final ListStateHolder position;
    public final IntMap timing;
    public final float maxOffset;

    public ProgressArcDrawer2(boolean z, ItemList2 itemList2, float f, CoroutineOwner2 coroutineOwner2, ListStateHolder listStateHolder, IntMap intMap, float f2) {
        this.showProgress = z;
        this.frames = itemList2;
        this.offset = f;
        this.progress = coroutineOwner2;
        this.position = listStateHolder;
        this.timing = intMap;
        this.maxOffset = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerState graphicsLayer = (GraphicsLayerState) obj;
        if (this.showProgress) {
            // The frame index wraps by list size, so an empty frame list throws
            // ArithmeticException. Example: progress 30 over a size of 100 gives a scale of 0.7.
            float itemSize = this.offset + AiSummaryComponents.getItemSize(this.timing, this.maxOffset, this.position.getIndex() % this.frames.items.size());
            graphicsLayer.setScaleX(MathUtil.clamp(1.0f - (((Number) this.progress.getValue()).floatValue() / itemSize), 0.0f, 1.0f));
        }
        return KotlinUnit.INSTANCE;
    }
}
