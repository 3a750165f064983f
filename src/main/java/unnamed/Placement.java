/*
 * Places list elements at packed offsets, with x in the high 32 bits of a long and y in the low 32
 * bits. The element's own positionOffset is added before its placeAt or placeWithHandle is called.
 * Each helper first copies the placement's reversed flag to elements that accept it. The Rtl
 * helpers mirror x to width − measuredWidth − x when the direction is not Ltr and the width is
 * non-zero; the other helpers never mirror. Subclasses supply the layout direction and width.
 */
package unnamed;

/**
 * Positions {@link ListElement}s. The mirrored variants flip the x position when the
 * direction is not left-to-right and the width is non-zero.
 */
public abstract class Placement implements PixelDensity {

    /** Handed to every {@link ReversibleElement} before it is placed. */
    public boolean reversed;

    public static final void applyReversed(Placement placement, ListElement element) {
        // Elements that are not ReversibleElement are left untouched.
        if (element instanceof ReversibleElement) {
            ((ReversibleElement) element).setReversed(placement.reversed);
        }
    }

    public static void place(Placement placement, ListElement element, int x, int y) {
        // Delegates to the instance method with a zIndex of 0.
        placement.placeAt(element, x, y, 0.0F);
    }

    public static void placeAtOffset(Placement placement, ListElement element, long offset) {
        applyReversed(placement, element);
        // The offset is already packed, so it is used as given with no mirroring.
        element.placeAt(OffsetMath.plus(offset, element.positionOffset), 0.0F, null);
    }

    public static void placeAtRtl(Placement placement, ListElement element, int x, int y) {
        // x in the high 32 bits, y in the low 32 bits
        long intOffset = (long) x << 32 | y & 0xffffffffL;
        // Mirroring example: with width 100, measuredWidth 30 and x 10, the new x is 100 − 30 − 10
        // = 60, and y is unchanged.
        if (placement.getLayoutDirection() != HorizontalDirection.Ltr && placement.getWidth() != 0) {
            // y is cast to int and masked back to 32 bits so that a negative y does not
            // sign-extend into the x half.
            long mirrored = (long) (placement.getWidth() - element.measuredWidth - (int) (intOffset >> 32)) << 32 | (int) (intOffset & 0xffffffffL) & 0xffffffffL;
            applyReversed(placement, element);
            element.placeAt(OffsetMath.plus(mirrored, element.positionOffset), 0.0F, null);
            return;
        }
        applyReversed(placement, element);
        element.placeAt(OffsetMath.plus(intOffset, element.positionOffset), 0.0F, null);
    }

    public static void placeAtOffsetRtl(Placement placement, ListElement element, long offset) {
        if (placement.getLayoutDirection() != HorizontalDirection.Ltr && placement.getWidth() != 0) {
            // Applies the same mirroring to an offset that is already packed, keeping its low half
            // and replacing its high half.
            long mirrored = (int) (offset & 0xffffffffL) & 0xffffffffL | (long) (placement.getWidth() - element.measuredWidth - (int) (offset >> 32)) << 32;
            applyReversed(placement, element);
            element.placeAt(OffsetMath.plus(mirrored, element.positionOffset), 0.0F, null);
            return;
        }
        applyReversed(placement, element);
        element.placeAt(OffsetMath.plus(offset, element.positionOffset), 0.0F, null);
    }

    /** Bit 8 of {@code defaults} selects the default layer block. */
    public static void placeWithLayerRtl(Placement placement, ListElement element, int x, int y, LayerBlock layerBlock, int defaults) {
        // The caller's block is used unless the 8 flag in defaults swaps in the default block.
        UnaryFunction block = layerBlock;
        if ((defaults & 8) != 0) {
            block = DefaultLayerBlock.INSTANCE;
        }
        long intOffset = (long) x << 32 | y & 0xffffffffL;
        if (placement.getLayoutDirection() != HorizontalDirection.Ltr && placement.getWidth() != 0) {
            long mirrored = (long) (placement.getWidth() - element.measuredWidth - (int) (intOffset >> 32)) << 32 | (int) (intOffset & 0xffffffffL) & 0xffffffffL;
            applyReversed(placement, element);
            element.placeAt(OffsetMath.plus(mirrored, element.positionOffset), 0.0F, block);
            return;
        }
        applyReversed(placement, element);
        element.placeAt(OffsetMath.plus(intOffset, element.positionOffset), 0.0F, block);
    }

    public static void placeAtOffsetWithLayerRtl(Placement placement, ListElement element, long offset) {
        // Always uses the default block; no caller block is accepted.
        DefaultLayerBlock block = DefaultLayerBlock.INSTANCE;
        if (placement.getLayoutDirection() != HorizontalDirection.Ltr && placement.getWidth() != 0) {
            long mirrored = (int) (offset & 0xffffffffL) & 0xffffffffL | (long) (placement.getWidth() - element.measuredWidth - (int) (offset >> 32)) << 32;
            applyReversed(placement, element);
            element.placeAt(OffsetMath.plus(mirrored, element.positionOffset), 0.0F, block);
            return;
        }
        applyReversed(placement, element);
        element.placeAt(OffsetMath.plus(offset, element.positionOffset), 0.0F, block);
    }

    public static void placeAtOffsetWithHandleRtl(Placement placement, ListElement element, long offset, LayerHandle layer) {
        if (placement.getLayoutDirection() != HorizontalDirection.Ltr && placement.getWidth() != 0) {
            long mirrored = (int) (offset & 0xffffffffL) & 0xffffffffL | (long) (placement.getWidth() - element.measuredWidth - (int) (offset >> 32)) << 32;
            applyReversed(placement, element);
            // Passes a layer handle to the element instead of a layer block.
            element.placeWithHandle(OffsetMath.plus(mirrored, element.positionOffset), 0.0F, layer);
            return;
        }
        applyReversed(placement, element);
        element.placeWithHandle(OffsetMath.plus(offset, element.positionOffset), 0.0F, layer);
    }

    /** Bit 8 of {@code defaults} selects the default layer block. */
    public static void placeWithLayer(Placement placement, ListElement element, int x, int y, UnaryFunction layerBlock, int defaults) {
        if ((defaults & 8) != 0) {
            layerBlock = DefaultLayerBlock.INSTANCE;
        }
        applyReversed(placement, element);
        // Never mirrors, even when the layout direction is not Ltr.
        element.placeAt(OffsetMath.plus(y & 0xffffffffL | (long) x << 32, element.positionOffset), 0.0F, layerBlock);
    }

    public static void placeAtOffsetWithLayer(Placement placement, ListElement element, long offset) {
        DefaultLayerBlock block = DefaultLayerBlock.INSTANCE;
        applyReversed(placement, element);
        element.placeAt(OffsetMath.plus(offset, element.positionOffset), 0.0F, block);
    }

    public float firstBaseline(BaselineKey key) {
        // NaN signals that no baseline is provided unless a subclass overrides this.
        return Float.NaN;
    }

    public final void placeAt(ListElement element, int x, int y, float zIndex) {
        applyReversed(this, element);
        // The only placement path that takes a zIndex; it passes no layer block and never mirrors.
        element.placeAt(OffsetMath.plus(y & 0xffffffffL | (long) x << 32, element.positionOffset), zIndex, null);
    }

    public abstract HorizontalDirection getLayoutDirection();

    public abstract int getWidth();
}
