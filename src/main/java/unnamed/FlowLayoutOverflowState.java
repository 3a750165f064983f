/*
 * Overflow settings for a flow layout that hold no fields: clip mode with zero thresholds. As a
 * result every instance is equal, hashes alike and prints the same text.
 */
package unnamed;

public final class FlowLayoutOverflowState {

    /**
     * For each non-null item, takes the minimum main-axis size against the max height of the
     * horizontally flipped constraints. It then takes the minimum cross-axis size for that main
     * size.
     */
    public final void measureOverflow(MeasurableItem measurable, MeasurableItem measurable2, long j) {
        long o = ValueUtils.flipForDirection(j, Orientation.Horizontal);
        if (measurable != null) {
            int i = measurable.mainAxisMin(Constraints.maxHeight(o));
            long packed = IntPair3.pack(i, measurable.crossAxisMin(i));
            new IntPair3(packed);
        }
        if (measurable2 != null) {
            int mainAxis = measurable2.mainAxisMin(Constraints.maxHeight(o));
            long packed2 = IntPair3.pack(mainAxis, measurable2.crossAxisMin(mainAxis));
            new IntPair3(packed2);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowLayoutOverflowState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on the hash of IndicatorMode.Clip, which fits equals treating all instances
        // alike.
        int b = StringBuilderUtils.mix(0, IndicatorMode.Clip.hashCode() * 31, 31);
        return Integer.hashCode(0) + b;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + IndicatorMode.Clip
                + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
