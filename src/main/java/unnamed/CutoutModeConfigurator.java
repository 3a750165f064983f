/*
 * Singleton helper that writes the fixed value 3 into layoutInDisplayCutoutMode of whatever window
 * layout params it is given, leaving other fields alone.
 */
package unnamed;

import android.view.WindowManager;

public final class CutoutModeConfigurator {
    public static final CutoutModeConfigurator INSTANCE = new CutoutModeConfigurator();

    public final void setLayoutInCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
