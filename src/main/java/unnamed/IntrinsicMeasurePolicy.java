package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Derives intrinsic sizes from a single measure implementation. Each default wraps every child in
 * an IntrinsicRequest marked min or max and width or height. It builds constraints that carry the
 * given size and runs measure with a scope adapter that keeps the caller's layout direction. It
 * then returns the matching side of the result, so only measure has to be implemented.
 */
public interface IntrinsicMeasurePolicy {
    /**
     * The given height is passed in the third slot of createConstraints with mask 7, and the
     * result's width is returned. The parameter is reused to hold that result.
     */
    default int maxIntrinsicWidth(final IntrinsicMeasureScope intrinsicMeasureScope, final List list, int width) {
        // The request list is sized to match the children, and each request keeps its child's
        // position in the list. An empty child list produces an empty request list.
        final ArrayList list2 = new ArrayList(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            list2.add(new IntrinsicRequest((Constraints)list.get(i), IntrinsicMinMax.Max, IntrinsicDimension.Width, 0));
        }
        final long constraints = ConstraintsUtils.createConstraints(0, 0, width, 7);
        width = measure(new MeasureScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), list2, constraints).getWidth();
        return width;
    }
    
    /**
     * Same steps as maxIntrinsicWidth, but each request is marked Min.
     */
    default int minIntrinsicWidth(final IntrinsicMeasureScope intrinsicMeasureScope, final List list, int width) {
        final ArrayList list2 = new ArrayList(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            list2.add(new IntrinsicRequest((Constraints)list.get(i), IntrinsicMinMax.Min, IntrinsicDimension.Width, 0));
        }
        final long constraints = ConstraintsUtils.createConstraints(0, 0, width, 7);
        width = measure(new MeasureScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), list2, constraints).getWidth();
        return width;
    }
    
    /**
     * For height queries the given width goes into the second slot with mask 13, and the result's
     * height is returned.
     */
    default int maxIntrinsicHeight(final IntrinsicMeasureScope intrinsicMeasureScope, final List list, int height) {
        final ArrayList list2 = new ArrayList(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            list2.add(new IntrinsicRequest((Constraints)list.get(i), IntrinsicMinMax.Max, IntrinsicDimension.Height, 0));
        }
        final long constraints = ConstraintsUtils.createConstraints(0, height, 0, 13);
        height = measure(new MeasureScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), list2, constraints).getHeight();
        return height;
    }
    
    /**
     * Same steps as maxIntrinsicHeight, but each request is marked Min.
     */
    default int minIntrinsicHeight(final IntrinsicMeasureScope intrinsicMeasureScope, final List list, int height) {
        final ArrayList list2 = new ArrayList(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            list2.add(new IntrinsicRequest((Constraints)list.get(i), IntrinsicMinMax.Min, IntrinsicDimension.Height, 0));
        }
        final long constraints = ConstraintsUtils.createConstraints(0, height, 0, 13);
        height = measure(new MeasureScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), list2, constraints).getHeight();
        return height;
    }
    
    MeasureResult measure(final MeasureScope p0, final List p1, final long p2);
}
