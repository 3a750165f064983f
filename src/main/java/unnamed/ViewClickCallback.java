/*
 * Callback that, after the base handles an enabled change, clicks the fragment's anchor view if
 * one exists, whichever way the flag changed.
 */
package unnamed;

import android.view.View;

public final class ViewClickCallback extends CallbackBase {
    public final ControllerFragment fragment;

    public ViewClickCallback(ControllerFragment from, VideoCallbacks to) {
        super(to);
        this.fragment = from;
    }

    @Override
    public final void onEnabledChanged(boolean z) {
        super.onEnabledChanged(z);
        View view = this.fragment.anchorView;
        if (view != null) {
            view.performClick();
        }
    }

}
