/*
 * Reports whether the refresh layout's child can still scroll up.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface SwipeChildScrollChecker {
    boolean canChildScrollUp(SwipeRefreshLayout layout);
}
