/*
 * Keeps swipe state in Compose snapshot state: the current and minimum offsets as mutable floats,
 * an expanded flag that starts false, and a ScrollableState whose deltas go through a
 * SwipeableScrollDelta bound to this object.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.ranges.RangesKt;

public final class SwipeableState {

    public final float getMinOffset() {
        return minOffset.getFloatValue();
    }

    public final float getOffset() {
        return offset.getFloatValue();
    }

    // Keeps the offset between the minimum offset and zero.
    public final void setOffset(float f) {
        // For example, with minOffset -200, a request of -250 is stored as -200 and 30 is stored
        // as 0. coerceIn throws IllegalArgumentException if minOffset is above zero.
        float fCoerceIn = RangesKt.coerceIn(f, getMinOffset(), 0.0f);
        offset.setFloatValue(fCoerceIn);
    }

    public SwipeableState(float f, float f2, SwipeScope swipeScope) {
        this.scope = swipeScope;
        this.isExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.draggableState = ScrollableStateKt.ScrollableState(new SwipeableScrollDelta(this));
        // The initial offset is stored exactly as given, without the clamp that setOffset applies.
        this.offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(f);
        this.minOffset = PrimitiveSnapshotStateKt.mutableFloatStateOf(f2);
    }

    public final SwipeScope scope;
    public final MutableState isExpanded;
    public final ScrollableState draggableState;
    public final MutableFloatState offset;
    /**
     * setOffset reads this on each call, so a change to it only affects later offset writes.
     */
    public final MutableFloatState minOffset;
}
