/*
 * Holds one measured item of a lazy layout. It takes the item's placeables and derives the main-
 * and cross-axis extents as the largest over all of them; height is the main axis when vertical
 * and width otherwise. Later it records where the item is placed. Size and offset are each packed
 * into a single long, and mainAxisOf and getMainAxisOffset extract the main-axis half again.
 * position, through setPosition, must run before offset and the min/max offset bounds hold placed
 * values; until then mainAxisLayoutSize is -1 and offset is 0.
 */
package unnamed;

import java.util.List;

public final class LazyMeasuredItem implements MeasuredItem {
    public int minMainAxisOffset;
    public int maxMainAxisOffset;
    public boolean nonScrollableItem;
    public final int index;
    public final Object key;
    public final List placeables;
    public final boolean isVertical;
    public final int lane;
    public final int span;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final Object contentType;
    public final androidx.compose.foundation.lazy.layout.c animator;
    public final long constraints;
    public boolean isVisible;
    public final int mainAxisSize;
    public final int mainAxisSizeWithSpacings;
    public int mainAxisLayoutSize;
    public final long size;
    public long offset;

    public LazyMeasuredItem(int index, Object key, List placeables, boolean isVertical, int spacing, int lane, int span,
            int beforeContentPadding, int afterContentPadding, Object contentType,
            androidx.compose.foundation.lazy.layout.c animator, long constraints) {
        this.index = index;
        this.key = key;
        this.placeables = placeables;
        this.isVertical = isVertical;
        this.lane = lane;
        this.span = span;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.contentType = contentType;
        this.animator = animator;
        this.constraints = constraints;
        int i2 = 1;
        isVisible = true;
        boolean empty = placeables.isEmpty();
        int crossAxisSize = 0;
        int maxMainAxis;
        // With no placeables both extents stay 0, so the item occupies only whatever non-negative
        // spacing it was given.
        if (empty) {
            maxMainAxis = 0;
        } else {
            ListElement first = (ListElement) placeables.get(0);
            if (isVertical) {
                maxMainAxis = first.height;
            } else {
                maxMainAxis = first.width;
            }
            // Scans the remaining placeables for the largest main-axis extent. Example: vertical
            // with heights 40, 60 and 50 keeps 60.
            int lastIndex = placeables.size() - 1;
            if (1 <= lastIndex) {
                int i6 = 1;
                while (true) {
                    ListElement placeable = (ListElement) placeables.get(i6);
                    int mainAxis;
                    if (this.isVertical) {
                        mainAxis = placeable.height;
                    } else {
                        mainAxis = placeable.width;
                    }
                    if (mainAxis > maxMainAxis) {
                        maxMainAxis = mainAxis;
                    }
                    if (i6 == lastIndex) {
                        break;
                    }
                    i6++;
                }
            }
        }
        this.mainAxisSize = maxMainAxis;
        int withSpacing = this.mainAxisSize + spacing;
        // Negative spacing can shrink the slot but never below zero: size 60 with spacing -8 gives
        // 52, and with spacing -100 gives 0.
        mainAxisSizeWithSpacings = withSpacing < 0 ? 0 : withSpacing;
        List items = this.placeables;
        if (!items.isEmpty()) {
            ListElement first = (ListElement) items.get(0);
            if (this.isVertical) {
                crossAxisSize = first.width;
            } else {
                crossAxisSize = first.height;
            }
            // Same scan as above on the other axis, so the cross size is the widest placeable when
            // vertical and the tallest when horizontal.
            int lastIndex = items.size() - 1;
            if (1 <= lastIndex) {
                while (true) {
                    ListElement placeable = (ListElement) items.get(i2);
                    int crossAxis;
                    if (this.isVertical) {
                        crossAxis = placeable.width;
                    } else {
                        crossAxis = placeable.height;
                    }
                    if (crossAxis > crossAxisSize) {
                        crossAxisSize = crossAxis;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        // -1 marks an item that has not been positioned yet; setPosition replaces it with the real
        // layout size.
        mainAxisLayoutSize = -1;
        boolean vertical = this.isVertical;
        int mainSize = this.mainAxisSize;
        // Packs width into the high 32 bits and height into the low 32 bits.
        size = vertical ? mainSize & 0xffffffffL | (long) crossAxisSize << 32 : (long) mainSize << 32 | 0xffffffffL & crossAxisSize;
        // Offset stays 0 until setPosition packs the placed position.
        offset = 0L;
    }

    @Override
    public final int getPlaceablesCount() {
        return placeables.size();
    }

    @Override
    public final int getSpan() {
        return span;
    }

    @Override
    public final long getConstraints() {
        return constraints;
    }

    @Override
    public final boolean isVertical() {
        return isVertical;
    }

    @Override
    public final void position(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight) {
        // Only the layout extent along the main axis is kept, because the offset bounds are
        // computed on that axis alone.
        setPosition(mainAxisOffset, crossAxisOffset, isVertical ? layoutHeight : layoutWidth);
    }

    @Override
    public final int getMainAxisSizeWithSpacings() {
        return mainAxisSizeWithSpacings;
    }

    @Override
    public final Object getParentData(int i) {
        return ((ListElement) placeables.get(i)).getParentData();
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final void markNonScrollable() {
        nonScrollableItem = true;
    }

    @Override
    public final long getOffset(int i) {
        // The placeable index is ignored, since all placeables share the item's single offset.
        return offset;
    }

    @Override
    public final int getLane() {
        return lane;
    }

    public final int mainAxisOf(long packed) {
        // Reverses the packing: the low 32 bits when vertical and the high 32 bits when
        // horizontal, with the int cast restoring negative values.
        return (int) (isVertical ? packed & 0xffffffffL : packed >> 32);
    }

    public final int getMainAxisOffset() {
        long offset = this.offset;
        return (int) (!isVertical ? offset >> 32 : offset & 0xffffffffL);
    }

    public final void setPosition(int mainAxisOffset, int crossAxisOffset, int layoutSize) {
        this.mainAxisLayoutSize = layoutSize;
        // Bounds run from before the leading padding to past the trailing padding. Example:
        // beforeContentPadding 10, layoutSize 500 and afterContentPadding 20 give -10 and 520.
        minMainAxisOffset = -beforeContentPadding;
        maxMainAxisOffset = layoutSize + afterContentPadding;
        // Masking the low half with 0xffffffffL stops a negative int's sign extension from
        // overwriting the high half.
        offset = isVertical ? (long) crossAxisOffset << 32 | 0xffffffffL & mainAxisOffset : crossAxisOffset & 0xffffffffL | (long) mainAxisOffset << 32;
    }
}
