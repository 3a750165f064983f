/*
 * Placement step for a line of children. For each placeable from startIndex up to, but not
 * including, endIndex, it places the child at positions[current - startIndex] on the main axis and
 * at an aligned offset on the cross axis.
 */
package unnamed;

public final class TrackSampleWriter extends uta implements s97 {
    public final int[] baseOffsets;
    public final int baseIndex;
    public final int startIndex;
    public final int endIndex;
    public final lad[] placeables;
    public final uw6 measurePolicy;
    public final int crossAxisSize;
    public final rua layoutDirection;
    public final int alignmentLinePosition;
    public final int[] positions;

    public TrackSampleWriter(int[] baseOffsets, int baseIndex, int startIndex, int endIndex, lad[] placeables, uw6 measurePolicy, int crossAxisSize, rua layoutDirection, int alignmentLinePosition, int[] positions) {
        super(1);
        this.baseOffsets = baseOffsets;
        this.baseIndex = baseIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.placeables = placeables;
        this.measurePolicy = measurePolicy;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.alignmentLinePosition = alignmentLinePosition;
        this.positions = positions;
    }

    @Override
    public final Object invoke(Object obj) {
        kad placement = (kad) obj;
        int[] offsets = this.baseOffsets;
        // Added to every cross position; 0 when baseOffsets is null.
        int base = offsets != null ? offsets[this.baseIndex] : 0;
        int start = this.startIndex;
        int current = start;
        int end = this.endIndex;
        while (current < end) {
            lad placeable = this.placeables[current];
            Object parentData = placeable.l();
            y0f data = parentData instanceof y0f ? (y0f) parentData : null;
            // A child's own y0f parent-data alignment takes priority. measurePolicy.d is the
            // fallback when the parent data is missing or is of another type.
            bym alignment = data != null ? data.c : null;
            if (alignment == null) {
                alignment = this.measurePolicy.d;
            }
            int size = placeable.Q();
            // The alignment receives the free cross space. With crossAxisSize 100 and a child size
            // of 40 it gets 60; if it returns 30 and base is 10, the child is placed at 40.
            int crossPosition = alignment.b(this.crossAxisSize - size, this.layoutDirection, placeable, this.alignmentLinePosition) + base;
            kad.g(placement, placeable, this.positions[current - start], crossPosition);
            current++;
        }
        return aih.a;
    }
}
