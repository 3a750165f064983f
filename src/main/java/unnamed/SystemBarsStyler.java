/*
 * Styles a window's status and navigation bars by picking each bar's color from its style and dark
 * flag, then setting contrast enforcement. It then passes the appearance flags to an insets
 * controller chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler extends SystemBarsStylerBase {
    @Override
    public void applyBarStyles(dpg statusBarStyle, dpg navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        boolean navigationContrastEnforced;
        InsetsControllerBase controller;
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        int navigationBarMode = navigationBarStyle.c;
        window.getClass();
        view.getClass();
        t6n.setDecorFits(window, false);
        // A style whose c is 0 gets color 0; otherwise b is used when the bar is dark and a when
        // it is light.
        window.setStatusBarColor(statusBarStyle.c == 0 ? 0 : statusBarIsDark ? statusBarStyle.b : statusBarStyle.a);
        window.setNavigationBarColor(navigationBarMode == 0 ? 0 : navigationBarIsDark ? navigationBarStyle.b : navigationBarStyle.a);
        window.setStatusBarContrastEnforced(false);
        // Navigation contrast is enforced only when the navigation bar color was forced to 0
        // above.
        if (navigationBarMode == 0) {
            navigationContrastEnforced = true;
        } else {
            navigationContrastEnforced = false;
        }
        window.setNavigationBarContrastEnforced(navigationContrastEnforced);
        WindowInsets2 viewInsets = new WindowInsets2(view);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 35 and up, API 30 to 34, and anything older each get their own controller class.
        if (sdkInt >= 35) {
            controller = new Api35InsetsController(window, viewInsets);
        } else if (sdkInt >= 30) {
            controller = new Api30InsetsController(window, viewInsets);
        } else {
            controller = new SystemBarsController(window, viewInsets);
        }
        // Both flags are inverted, so a dark status bar passes false to setEnabled and a dark
        // navigation bar passes false to setVisible.
        controller.setEnabled(!statusBarIsDark);
        controller.setVisible(!navigationBarIsDark);
    }
}
