/*
 * Thin wrappers over the platform OnBackInvokedDispatcher, which exists from API 33, that take
 * untyped Object arguments and cast them. createCallback registers a SnackbarState-backed adapter
 * and returns it, and unregisterCallback later removes that same registration. Passing objects of
 * the wrong type throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class OnBackInvokedHelper {
    public static OnBackInvokedCallback createCallback(Object registration, SnackbarState snackbarState) {
        // A null state throws here, before anything is registered.
        Objects.requireNonNull(snackbarState);
        BackInvokedCallbackAdapter callbackAdapter = new BackInvokedCallbackAdapter(snackbarState, 0);
        BackInvokedApi.register((OnBackInvokedDispatcher) registration, callbackAdapter);
        return callbackAdapter;
    }

    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static void unregisterCallback(Object onBackInvokedDispatcher, Object registration) {
        OnBackInvokedCallback callback = BackInvokedApi.asCallback(registration);
        ((OnBackInvokedDispatcher) onBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback);
    }
}
