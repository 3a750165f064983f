/*
 * Returns every recorded process exit reason for the caller; the null package, pid 0 and limit 0
 * apply no filter.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.List;

public abstract class ActivityManagerExtensions {
    public static List getProcessExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
