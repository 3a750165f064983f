/*
 * Static UI helpers: three fixed sets of size strings, dp-to-pixel conversion, a walk up the
 * context chain to an x3b, and a night-mode decision.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;

import java.util.Set;

public abstract class UiUtils {
    public static final Set hdSizes;
    public static final Set sdSizes;
    public static final Set lowSizes;

    static {
        hdSizes = yb0.X(new String[]{"720x1280", "1200x1200", "1280x720"});
        sdSizes = yb0.X(new String[]{"480x854", "900x900", "854x480"});
        lowSizes = yb0.X(new String[]{"360x640", "600x600", "640x360"});
    }

    public static int dpToPx(Context activity, int i) {
        // Unit 1 is density-independent pixels and the float result is truncated, so 10 dp at
        // density 2.625 gives 26.25 and returns 26.
        return (int) TypedValue.applyDimension(1, i, activity.getResources().getDisplayMetrics());
    }

    public static x3b findBaseActivity(Context context) {
        // Returns the first x3b found while unwrapping base contexts, or null at the first context
        // that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof x3b) {
                return (x3b) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isNightMode(Context context, ThemeMode themeMode) {
        // A null theme uses the system uiMode night bits (mask 48, night value 32); mapped value 1
        // returns true, 2 returns false, and any other value is logged and returns false.
        int i = themeMode == null ? -1 : e43.$SwitchMap$unnamed$ihc[themeMode.ordinal()];
        if (i != -1) {
            if (i == 1) {
                return true;
            }
            if (i == 2) {
                return false;
            }
            ErrorLogger.unexpectedBranch();
            return false;
        }
        return (context.getResources().getConfiguration().uiMode & 48) == 32;
    }
}
