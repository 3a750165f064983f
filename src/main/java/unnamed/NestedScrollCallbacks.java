/*
 * Callbacks for nested scrolling: start and accept, pre-scroll, scroll with consumed and
 * unconsumed distances, and stop. Each callback carries a viewAxisType value.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {
    void onNestedPreScroll(View child, int dx, int dy, int[] consumed, int viewAxisType);

    void onNestedScroll(View child, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int viewAxisType);

    void onNestedScrollAccepted(View child, View target, int viewAxisType, int axes);

    boolean onStartNestedScroll(View child, View target, int viewAxisType, int axes);

    void onStopNestedScroll(int viewAxisType, View target);
}
