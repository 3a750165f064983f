/*
 * Ties a toolbar view's click handling to a lifecycle. When the owner is created, the view gets a
 * ToolbarClickListener built from the same view, the activity and a variant number. When the owner
 * is destroyed, the listener is cleared. The constructor's id selects the variant: ids 0 to 8 map
 * to themselves and any other id maps to 9. Clearing on destroy drops the view's link to a
 * listener that holds the activity.
 */
package unnamed;

import android.view.View;

import net.daum.android.daum.browser.BrowserActivity;

public final class ClickListenerBinder implements LifecycleObserver {
    /**
     * Variant selector, set once in the constructor and read by both lifecycle callbacks.
     */
    public final int id;
    public final View view;
    public final BrowserActivity activity;

    public ClickListenerBinder(View view, BrowserActivity browserActivity, int i) {
        this.id = i;
        this.view = view;
        this.activity = browserActivity;
    }

    @Override // unnamed.LifecycleObserver
    public final void onCreate(LifecycleHolder2 owner) {
        switch (this.id) {
            case 0:
                this.view.setOnClickListener(new ToolbarClickListener(this.view, this.activity, 0));
                return;
            case 1:
                this.view.setOnClickListener(new ToolbarClickListener(this.view, this.activity, 1));
                return;
            case 2:
                this.view.setOnClickListener(new ToolbarClickListener(this.view, this.activity, 2));
                return;
            case 3:
                this.view.setOnClickListener(new ToolbarClickListener(this.view, this.activity, 3));
                return;
            case 4:
                this.view.setOnClickListener(new ToolbarClickListener(this.view, this.activity, 4));
                return;
            case 5:
                this.view.setOnClickListener(new ToolbarClickListener(this.view, this.activity, 5));
                return;
            case 6:
                this.view.setOnClickListener(new ToolbarClickListener(this.view, this.activity, 6));
                return;
            case 7:
                this.view.setOnClickListener(new ToolbarClickListener(this.view, this.activity, 7));
                return;
            case 8:
                this.view.setOnClickListener(new ToolbarClickListener(this.view, this.activity, 8));
                return;
            default:
                // Any id outside 0..8, such as -1 or 12, yields variant 9, so every id of 9 or
                // more behaves the same.
                this.view.setOnClickListener(new ToolbarClickListener(this.view, this.activity, 9));
                return;
        }
    }

    @Override // unnamed.LifecycleObserver
    public final void onDestroy(LifecycleHolder2 owner) {
        // Teardown is the same for every id. If it runs without a prior onCreate, the view is
        // simply left with no click listener.
        switch (this.id) {
            case 0:
                this.view.setOnClickListener(null);
                return;
            case 1:
                this.view.setOnClickListener(null);
                return;
            case 2:
                this.view.setOnClickListener(null);
                return;
            case 3:
                this.view.setOnClickListener(null);
                return;
            case 4:
                this.view.setOnClickListener(null);
                return;
            case 5:
                this.view.setOnClickListener(null);
                return;
            case 6:
                this.view.setOnClickListener(null);
                return;
            case 7:
                this.view.setOnClickListener(null);
                return;
            case 8:
                this.view.setOnClickListener(null);
                return;
            default:
                this.view.setOnClickListener(null);
                return;
        }
    }
}
