package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {

    public OnBackInvokedCallback callback;

    /**
     * Registers object to the Activity which owned by the view.
     *
     * @param view Any view which has an Activity as ancestor, to find an onBackInvokedDispatcher.
     */
    public void register(ActionHandler2 handler, View view, boolean addOverlay) {
        // Only one callback is held at a time. While one is set, further calls do nothing, even
        // with another handler or priority.
        if (callback == null) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            if (onBackInvokedDispatcher != null) {
                // Overlay priority puts this callback ahead of default-priority callbacks on the
                // same dispatcher.
                int overlay = addOverlay
                        ? OnBackInvokedDispatcher.PRIORITY_OVERLAY
                        : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
                OnBackInvokedCallback newCallback = createCallback(handler);
                callback = newCallback;
                onBackInvokedDispatcher.registerOnBackInvokedCallback(overlay, newCallback);
            }
        }
    }

    /**
     * Unregisters view from the Activity which owned by the view.
     *
     * @param view Any view which has an Activity as ancestor, to find an onBackInvokedDispatcher.
     */
    public void unregister(View view) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        // With no dispatcher found, the field stays set, so a later register call is still a no-op
        // until an unregister succeeds.
        if (onBackInvokedDispatcher == null) {
            return;
        }
        onBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
        callback = null;
    }

    public OnBackInvokedCallback createCallback(ActionHandler2 handler) {
        Objects.requireNonNull(handler);
        return new BackInvokedCallbackAdapter(handler, 1);
    }
}
