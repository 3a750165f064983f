/*
 * Wraps two view helpers: one converts the root window insets into the compat wrapper and binds it
 * to the view's root, the other forwards scroll-indicator settings.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsUtils {
    public static WindowInsetsCompat2 getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // The platform returns null while the view is not attached, so callers must handle a null
        // result.
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsCompat2 wrapForView = WindowInsetsCompat2.wrapForView(null, rootWindowInsets);
        InsetsImpl impl = wrapForView.impl;
        // The wrapper is given itself as root insets and the root view before returning.
        impl.setRootWindowInsets(wrapForView);
        impl.onViewAttached(view.getRootView());
        return wrapForView;
    }

    public static void applyScrollIndicators(View view, int i, int i2) {
        // The first value selects indicators and the second is the mask of indicators to change.
        view.setScrollIndicators(i, i2);
    }
}
