/*
 * Snaps a scrolling list so that the child nearest the middle of its area becomes centered.
 * findSnapView picks that child along the vertical axis when the layout scrolls vertically, and
 * otherwise along the horizontal axis. calculateScrollDistance then gives the per-axis offset that
 * would center a given child. Both go through per-axis nzc helpers, which are cached in fields and
 * rebuilt whenever a different layout manager is passed in.
 */
package unnamed;

import android.view.View;

public class CenterSnapHelper extends SnapHelperBase {
    public AxisHelper horizontalHelper;
    public AxisHelper verticalHelper;

    /**
     * Returns e(view) + c(view)/2 minus k() + l()/2, using integer halving. Example: e 10, c 40, k
     * 0, l 100 gives 30 - 50 = -20.
     */
    public static int distanceToCenter(View view, nzc orientationHelper) {
        return (orientationHelper.e(view) + (orientationHelper.c(view) / 2)) - (orientationHelper.k() + (orientationHelper.l() / 2));
    }

    /**
     * Scans the attached children linearly and keeps the one whose midpoint is nearest center.
     * Because the comparison is strict, a tie keeps the earlier child, and a layout with no
     * children gives null.
     */
    public static View findCenterView(androidx.recyclerview.widget.j layoutManager, nzc orientationHelper) {
        int childCount = layoutManager.getChildCount();
        View view = null;
        if (childCount == 0) {
            return null;
        }
        int center = orientationHelper.k() + (orientationHelper.l() / 2);
        int closest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View childAt = layoutManager.getChildAt(i);
            int distance = Math.abs((orientationHelper.e(childAt) + (orientationHelper.c(childAt) / 2)) - center);
            if (distance < closest) {
                view = childAt;
                closest = distance;
            }
        }
        return view;
    }

    @Override
    public final int[] calculateScrollDistance(androidx.recyclerview.widget.j layoutManager, View view) {
        int[] distances = new int[2];
        // An axis that can't scroll gets 0, so the snap moves only along scrollable axes.
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = distanceToCenter(view, getHorizontalHelper(layoutManager));
        } else {
            distances[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            distances[1] = distanceToCenter(view, getVerticalHelper(layoutManager));
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public View findSnapView(androidx.recyclerview.widget.j layoutManager) {
        // Vertical is checked first, so a layout that scrolls both ways snaps by its vertical
        // center only. A layout that scrolls neither way gives null.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    public final nzc getHorizontalHelper(androidx.recyclerview.widget.j layoutManager) {
        nzc orientationHelper = this.horizontalHelper;
        // The cached helper is reused only while its a field is this same layout manager instance.
        // Otherwise a new AxisHelper is built with 0.
        if (orientationHelper == null || orientationHelper.a != layoutManager) {
            this.horizontalHelper = new AxisHelper(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    public final nzc getVerticalHelper(androidx.recyclerview.widget.j layoutManager) {
        nzc orientationHelper = this.verticalHelper;
        // Uses the same caching as getHorizontalHelper, building with 1 instead.
        if (orientationHelper == null || orientationHelper.a != layoutManager) {
            this.verticalHelper = new AxisHelper(layoutManager, 1);
        }
        return this.verticalHelper;
    }
}
