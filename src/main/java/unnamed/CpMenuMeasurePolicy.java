/*
 * Measures a row of two children, a name tagged "CpName" and a suffix tagged
 * "NegativeCpMenuSuffix", within maxWidth less fixed padding and menu space. Widths start from
 * each child's max intrinsic width. The pair is measured at fixed widths, and the shorter baseline
 * is shifted so both texts share one baseline before PlacementBlock places them.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutIdKt;

import java.util.List;

public final class CpMenuMeasurePolicy implements IntrinsicMeasurePolicy {
    /**
     * Outer width limit in pixels; 40dp of padding and 66dp for the menu are taken off it.
     */
    public final int maxWidth;

    public CpMenuMeasurePolicy(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, List list, long size) {
        measureScope.getClass();
        list.getClass();
        // Takes the first child whose layout id is "CpName", then the first child with the suffix
        // id; if either is absent, MultiModeHandler is called with the no-matching-element
        // message.
        for (Measurable cpName : (Iterable<Measurable>) list) {
            if (UiComposablesKt.areEqual(LayoutIdKt.getLayoutId(cpName), "CpName")) {
                for (Measurable suffix : (Iterable<Measurable>) list) {
                    if (UiComposablesKt.areEqual(LayoutIdKt.getLayoutId(suffix), "NegativeCpMenuSuffix")) {
                        int nameWidth = cpName.maxIntrinsicWidth(Constraints.fromLong(size));
                        int suffixWidth = suffix.maxIntrinsicWidth(Constraints.fromLong(size));
                        // Calculate the width available to the name and suffix together.
                        int horizontalPadding = (int) measureScope.toPx(40.0f);
                        int availableWidth = maxWidth - horizontalPadding;
                        int menuWidth = (int) measureScope.toPx(66.0f);
                        int width = availableWidth - menuWidth;
                        // Worked example at density 1: maxWidth 400 gives width 294 and minWidth
                        // min(154, 294) = 154. A name of 100 plus a suffix of 30 fits, and the row
                        // widens to 154. A total of 200 keeps 200.
                        int minWidth = Math.min((int) measureScope.toPx(220.0f) - menuWidth, width);
                        int totalWidth = nameWidth + suffixWidth;
                        if (totalWidth <= width) {
                            if (totalWidth < minWidth) {
                                width = minWidth;
                            } else {
                                width = totalWidth;
                            }
                        } else {
                            // The suffix takes at most 80% of the width; the name gets the rest.
                            double maxSuffixWidth = width * 0.8;
                            if (suffixWidth >= maxSuffixWidth) {
                                suffixWidth = (int) maxSuffixWidth;
                            }
                            // With a name of 250 and a suffix of 100 against width 294, the cap is
                            // 235.2, so the suffix keeps 100 and the name shrinks to 194.
                            nameWidth = width - suffixWidth;
                        }

                        // Both children get exact widths; in the fitting case these are their
                        // intrinsic widths even when the row itself is wider.
                        Placeable placeable = cpName.measure(Constraints.withBounds(size, nameWidth, nameWidth, 0, 0, 12));

                        Placeable placeable2 = suffix.measure(Constraints.withBounds(size, suffixWidth, suffixWidth, 0, 0, 12));

                        AlignmentLine firstBaseline = AlignmentLines.firstBaseline;
                        int baseline1 = placeable.get(firstBaseline);
                        int baseline2 = placeable2.get(firstBaseline);
                        int diff = Math.abs(baseline1 - baseline2);
                        IntHolder offset1 = new IntHolder(0);
                        IntHolder offset2 = new IntHolder(0);
                        // The child with the smaller first baseline is pushed down by the
                        // difference; equal baselines give a zero offset either way.
                        if (baseline1 < baseline2) {
                            offset1.value = diff;
                        } else {
                            offset2.value = diff;
                        }

                        int maxHeight = Math.max(placeable.getHeight(), placeable2.getHeight());
                        final PlacementBlock placementBlock = new PlacementBlock(placeable, offset1, placeable2, nameWidth, offset2);

                        return measureScope.layout(width, maxHeight, EmptyMap.DEFAULT_ALIGNMENT, placementBlock);
                    }
                }
                MultiModeHandler.throwNoSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
        }
        MultiModeHandler.throwNoSuchElement("Collection contains no element matching the predicate.");
        return null;
    }
}
