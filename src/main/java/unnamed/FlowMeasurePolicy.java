/*
 * Measures every child with the same width bounds and groups the resulting placeables into rows of
 * as many items as fit the maximum width. The total height adds up each row's last item height
 * plus the spacing between rows. The rows, the spacing and a shared x counter go to a RowPlacer,
 * which does the placement inside scope.layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Measures every item at one fixed size and places the items in rows that fit the maximum width. */
public final class FlowMeasurePolicy implements IntrinsicMeasurePolicy {
    public final long maxSize;

    public final int spacing;

    public final long minSize;

    public FlowMeasurePolicy(int spacing, long minSize, long maxSize) {
        this.spacing = spacing;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        scope.getClass();
        measurables.getClass();
        Iterable iterable = (Iterable) measurables;
        ArrayList placeables = new ArrayList<>(CollectionUtils.capacityFor(iterable, 10));
        for (Measurable measurable : (Iterable<Measurable>) iterable) {
            // The upper 32 bits of each packed size are used as a width, and the larger of the two
            // becomes both the minimum and the maximum width, so every item is forced to one
            // width.
            int minWidth = (int) (this.minSize >> 32);
            int maxWidth = (int) (this.maxSize >> 32);
            placeables.add(measurable.measure(Constraints.create(constraints, Math.max(minWidth, maxWidth), Math.max(minWidth, maxWidth), 0, 0, 12)));
        }

        int widthLimit = Constraints.maxWidth(constraints);
        int lastRowWidth = 0;
        // Only the first item's width sets the row capacity. With a maximum width of 320 and an
        // item width of 100, that gives 3 per row, and 7 items then become rows of 3, 3 and 1.
        int itemsPerRow = widthLimit / ((Placeable) placeables.get(0)).width;
        // An item wider than the limit gives a quotient of 0, which is raised to 1 so that each
        // item still gets its own row.
        ArrayList grouped = ListUtils.chunked(placeables, itemsPerRow < 1 ? 1 : itemsPerRow);

        int rowsHeight = 0;
        for (List row : (ArrayList<List>) grouped) {
            rowsHeight += ((Placeable) ListUtils.last(row)).height;
        }

        int rowGaps = grouped.size() - 1;
        // For 3 rows with a spacing of 8, two gaps add 16 to the sum of the row heights.
        final int totalHeight = rowGaps * this.spacing + rowsHeight;

        int availableWidth = Constraints.maxWidth(constraints);
        for (Placeable placeable : (Iterable<Placeable>) ListUtils.last(grouped)) {
            lastRowWidth += placeable.width;
        }

        // Free width of the last row, shared out per item and per side.
        final int horizontalSpace = (availableWidth - lastRowWidth) / ((List) ListUtils.last(grouped)).size() / 2;
        // A mutable holder, so the RowPlacer can advance x as it places items.
        IntHolder itemX = new IntHolder(0);
        final int layoutWidth = Constraints.maxWidth(constraints);

        final RowPlacer block = new RowPlacer(grouped, horizontalSpace, itemX, this.spacing);

        return scope.layout(layoutWidth, totalHeight, EmptyMap.INSTANCE, block);
    }
}
