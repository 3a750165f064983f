/*
 * Measures the child tagged as content at the incoming constraints and the child tagged as
 * clickable area at an exact packed size. It then reports a layout at the content's size, whose
 * placement lambda gets both placeables and the packed size. If either tag is missing, a
 * no-such-element error is raised.
 */
package unnamed;

import java.util.List;

public final class LayoutIdMeasurePolicy implements IntrinsicMeasurePolicy {
    public final long clickableAreaSize;

    public LayoutIdMeasurePolicy(long clickableAreaSize) {
        this.clickableAreaSize = clickableAreaSize;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        Iterable measurables = (Iterable) list;
        // The first child with the content id wins, and the inner loop then scans the whole list
        // again from the start.
        for (Measurable content : (Iterable<Measurable>) measurables) {
            if (UiComposablesKt.areEqual(androidx.compose.ui.layout.a.a(content), "LayoutIdContent")) {
                for (Measurable clickableArea : (Iterable<Measurable>) measurables) {
                    if (UiComposablesKt.areEqual(androidx.compose.ui.layout.a.a(clickableArea), "LayoutIdClickableArea")) {
                        ListElement contentPlaceable = content.measure(constraints);
                        long clickableAreaSize = this.clickableAreaSize;
                        // The size is packed as width in the high 32 bits and height in the low 32 bits
                        int width = (int) (clickableAreaSize >> 32);
                        int height = (int) (0xffffffffL & clickableAreaSize);
                        // Both halves must be non-negative: a packed value of -1L gives width -1
                        // and height -1 and fails the check.
                        if (((height >= 0 ? 1 : 0) & (width >= 0 ? 1 : 0)) == 0) {
                            ArgumentChecks.raise("width and height must be >= 0");
                        }
                        // Min equals max on each axis, so the area gets exactly this size:
                        // 0x0000003000000030L gives 48 by 48 whatever the incoming constraints
                        // are.
                        ListElement clickablePlaceable = clickableArea.measure(ConstraintsUtils.create(width, width, height, height));
                        int contentWidth = contentPlaceable.width;
                        int contentHeight = contentPlaceable.height;
                        LayoutLambda placement = new LayoutLambda(clickableAreaSize, contentPlaceable, measureScope, clickablePlaceable, 1);
                        // The result uses only the content's size, so a larger clickable area does
                        // not grow the layout.
                        return measureScope.layout(contentWidth, contentHeight, EmptyMap.INSTANCE, placement);
                    }
                }
                // Reached when a content child exists but no child carries the clickable-area id.
                MultiModeHandler.throwNoSuchElementMessage("Collection contains no element matching the predicate.");
                return null;
            }
        }
        // Reached when no child carries the content id, which includes an empty list.
        MultiModeHandler.throwNoSuchElementMessage("Collection contains no element matching the predicate.");
        return null;
    }
}
