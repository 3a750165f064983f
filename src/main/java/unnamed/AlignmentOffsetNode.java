/*
 * Measures one child, then pads it along one axis so that the child's alignment line falls at the
 * offset given by offsetX. The axis is chosen by whether alignment is an AlignmentLine: if so,
 * heights are used, otherwise widths. The padding before and after the child is computed from the
 * two offsets and the free space. Those values go to AlignmentOffsetPlaceAction, which places the
 * child.
 */
package unnamed;

public final class AlignmentOffsetNode extends LayoutNode implements LayoutModifierNode {
    public AlignmentLine alignment;
    public float offsetX;
    public float offsetY;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable2 measurable2, long j) {
        AlignmentLine alignmentLine = this.alignment;
        float f = this.offsetX;
        float f2 = this.offsetY;
        boolean z = alignmentLine instanceof AlignmentLine;
        long copyBounds = z ? Constraints.copyBounds(j, 0, 0, 0, 0, 11) : Constraints.copyBounds(j, 0, 0, 0, 0, 14);
        Placeable placeable = measurable2.measure(copyBounds);
        int i = placeable.get(alignmentLine);
        // A child that does not report the line gives Integer.MIN_VALUE, which is treated as
        // position 0.
        if (i == Integer.MIN_VALUE) {
            i = 0;
        }
        int i3 = z ? placeable.height : placeable.width;
        int maxHeight = z ? Constraints.maxHeight(j) : Constraints.maxWidth(j);
        int roundToPx = !Float.isNaN(f) ? measureScope.roundToPx(f) : 0;
        int i4 = maxHeight - i3;
        // The leading padding is the requested offset minus the line's position, kept between 0
        // and the free space. For example, an offset of 20px, a line at 8, a maximum of 100 and a
        // child of 50 give clamp(12, 0, 50) = 12.
        int clamp = MathUtil.clamp(roundToPx - i, 0, i4);
        // The trailing padding is the second offset minus the distance from the line to the
        // child's far edge. It is limited to the space left after the leading padding.
        int clamp2 = MathUtil.clamp((!Float.isNaN(f2) ? measureScope.roundToPx(f2) : 0) - i3 + i, 0, i4 - clamp);
        int width = placeable.width;
        // Only the padded axis grows by both paddings, and it never drops below the incoming
        // minimum.
        int max = !z ? Math.max(width + clamp + clamp2, Constraints.minWidth(j)) : width;
        int height = placeable.height;
        int i5 = z ? Math.max(height + clamp + clamp2, Constraints.minHeight(j)) : height;
        return measureScope.layout(max, i5, EmptyMap.INSTANCE, new AlignmentOffsetPlaceAction(alignmentLine, f, clamp, max, clamp2, placeable, i5));
    }
}
