/*
 * Adapts state-change notifications into a call of the stored callback with the stored view; the
 * component type and position arguments are not passed on.
 */
package unnamed;

import android.view.View;

public final class ViewCallbackAdapter implements PlayingListener {
    public final s97 callback;
    public final View view;

    public ViewCallbackAdapter(s97 function1, View view) {
        this.callback = function1;
        this.view = view;
    }

    @Override // unnamed.PlayingListener
    public final void onStateChanged(int componentType, int position) {
        this.callback.invoke(this.view);
    }
}
