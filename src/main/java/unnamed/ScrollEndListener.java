/*
 * Asks a SnapHelperBase to snap to an existing view once a RecyclerView stops after real movement.
 * onScrolled sets a flag on any nonzero delta, and onScrollStateChanged uses it up when the state
 * turns idle.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// 스크롤이 멈추면 스냅을 요청하는 스크롤 리스너
public final class ScrollEndListener extends ScrollListenerBase {
    public final SnapHelperBase callback;

    /**
     * Set by onScrolled and cleared before each snap, so each stop triggers at most one snap, and
     * an idle event with no movement before it triggers none.
     */
    public boolean hasScrolled;

    public ScrollEndListener(SnapHelperBase callback) {
        this.callback = callback;
        hasScrolled = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //스크롤 되었고 스크롤이 멈추면 스냅
        if (newState == RecyclerView.SCROLL_STATE_IDLE && hasScrolled) {
            // Clearing the flag before the callback keeps a repeated idle event from snapping
            // twice.
            hasScrolled = false;
            callback.snapToTargetExistingView();
        }

    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Calls where both deltas are zero are ignored, so they never arm a snap.
        if (dx == 0 && dy == 0) return;
        hasScrolled = true;
    }

}
