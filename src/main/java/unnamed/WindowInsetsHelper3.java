/*
 * Singleton that forwards fit-insets sides and types to WindowManager.LayoutParams; those setters
 * exist only from Android API level 30, so callers must check the SDK version first.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowInsetsHelper3 {
    public static final WindowInsetsHelper3 INSTANCE = new WindowInsetsHelper3();

    public final void setFitInsetsSides(WindowManager.LayoutParams layoutParams, int fitInsetsSides) {
        layoutParams.setFitInsetsSides(fitInsetsSides);
    }

    public final void setFitInsetsTypes(WindowManager.LayoutParams layoutParams, int fitInsetsTypes) {
        layoutParams.setFitInsetsTypes(fitInsetsTypes);
    }
}
