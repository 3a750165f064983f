/*
 * Creates measured items for a lazy grid. For an item index, it looks up the item's key and
 * content type and measures its placeables under the given child constraints. It then packages
 * them with the paddings, layout direction, animator, lane and span. The cross-axis size comes
 * from whichever dimension the constraints fix.
 */
package unnamed;

import java.util.List;

public final class LazyMeasuredItemFactory implements MeasureFactory {
    public final MeasureArgs measureArgs;
    public final LazyMeasureScope measureScope;
    public final LazyMeasureScope itemScope;
    public final long constraints;
    public final int afterContentPadding;
    public final int beforeContentPadding;
    public final ItemProvider itemProvider;
    public final int spacing;

    /**
     * Parameter names do not match the fields they fill: afterContentPadding becomes spacing, the
     * int named constraints becomes afterContentPadding, and the long j becomes constraints.
     */
    public LazyMeasuredItemFactory(ItemProvider itemProvider, LazyMeasureScope lazyMeasureScope, int afterContentPadding, MeasureArgs args, int beforeContentPadding, int constraints, long j) {
        this.measureScope = lazyMeasureScope;
        this.measureArgs = args;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = constraints;
        this.constraints = j;
        this.itemProvider = itemProvider;
        this.itemScope = lazyMeasureScope;
        this.spacing = afterContentPadding;
    }

    public final LazyMeasuredItem createMeasuredItem(int index, int lane, int span, long childConstraints, int mainAxisSpacing) {
        Object key = this.itemProvider.getKey(index);
        Object contentType = this.itemProvider.intervals.getContentType(index);
        List a = this.itemScope.measure(index, childConstraints);
        int crossAxisSize;
        // Width is checked first, so constraints that fix both dimensions take the width; a fixed
        // width of 300 gives a cross-axis size of 300.
        if (Constraints.hasFixedWidth(childConstraints)) {
            crossAxisSize = Constraints.getMinWidth(childConstraints);
        } else {
            // When neither dimension is fixed, the precondition fails.
            if (!Constraints.hasFixedHeight(childConstraints)) {
                Preconditions.fail("does not have fixed height");
            }
            crossAxisSize = Constraints.getMinHeight(childConstraints);
        }
        return new LazyMeasuredItem(index, key, crossAxisSize, mainAxisSpacing, this.measureScope.scope.getLayoutDirection(), this.beforeContentPadding, this.afterContentPadding, a, this.constraints, contentType, this.measureArgs.itemAnimator, childConstraints, lane, span);
    }

    @Override
    public final MeasuredItem measure(long childConstraints, int index, int lane, int span) {
        // The interface entry point always uses the factory's own spacing.
        return createMeasuredItem(index, lane, span, childConstraints, this.spacing);
    }
}
