package unnamed;

public final class SwipeableState {

    public final float getMinOffset() {
        return ((ParcelableSnapshotMutableFloatState) minOffset).getFloatValue();
    }

    public final float getOffset() {
        return ((ParcelableSnapshotMutableFloatState) offset).getFloatValue();
    }

    // Keeps the offset between the minimum offset and zero.
    public final void setOffset(float f) {
        // For example, with minOffset -200, setting -250 stores -200 and setting 30 stores 0.
        float fCoerceIn = MathUtil.coerceIn(f, getMinOffset(), 0.0f);
        ((ParcelableSnapshotMutableFloatState) offset).setFloatValue(fCoerceIn);
    }

    /**
     * The initial offset f is stored without clamping, so it can lie outside [f2, 0] until
     * setOffset is first called.
     */
    public SwipeableState(float f, float f2, SwipeScope swipeScope) {
        this.scope = swipeScope;
        this.isExpanded = androidx.compose.runtime.d.i(Boolean.FALSE);
        this.draggableState = new DraggableStateImpl(this);
        this.offset = androidx.compose.runtime.d.e(f);
        this.minOffset = androidx.compose.runtime.d.e(f2);
    }

    public final SwipeScope scope;
    public final MutableState isExpanded;
    public final DraggableStateImpl draggableState;
    public final MutableFloatState offset;
    public final MutableFloatState minOffset;
}
