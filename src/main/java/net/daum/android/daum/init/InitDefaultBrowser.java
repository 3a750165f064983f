/*
 * Each time initialize runs while the app is not the default browser, it counts checks per app
 * version in preferences and sends observer event 1700 once the count reaches five. A new
 * major.minor version resets the stored version, start time and count to 1. Otherwise, a call
 * within seven days of that start raises the count.
 */
package net.daum.android.daum.init;

import java.util.Calendar;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.util.ObserverManager;

public final class InitDefaultBrowser {
    private static final int DAYS_OF_WEEK = 7;
    private static final int MILLIS_OF_DAY = 24 * 60 * 60 * 1000;
    private static final int CHECK_DEFAULT_BROWSER_COUNT = 5;

    public static void initialize() {
        if (isAlreadyDaumAppDefault() == false) {
            String lastCheckVer = SharedPreferenceUtils.getString("setting.defaultbrowser.last_check_version", "1.0");
            String currentVer = PackageManagerUtils.getPackageVersionName(DaumApplication.getInstance().getPackageName());
            Calendar currentCal = Calendar.getInstance();

            if (isVersionUpdated(lastCheckVer, currentVer)) {
                SharedPreferenceUtils.put("setting.defaultbrowser.last_check_version", currentVer);
                SharedPreferenceUtils.put("setting.defaultbrowser.last_check_time", currentCal.getTimeInMillis());
                SharedPreferenceUtils.put("setting.defaultbrowser.check_count", 1);
            } else {
                long lastCheckTime = SharedPreferenceUtils.getLong("setting.defaultbrowser.last_check_time");
                int checkCount = SharedPreferenceUtils.getInt("setting.defaultbrowser.check_count");
                // The value is whole days since counting began. The start time is only written on
                // a version change, so the seven-day window is fixed: reset on day 0, then calls
                // on days 2, 3, 5 and 6 reach five, but a call on day 8 never counts.
                int interval = (int) ((currentCal.getTimeInMillis() - lastCheckTime) / MILLIS_OF_DAY);
                if (interval <= DAYS_OF_WEEK) {
                    ++checkCount;

                    if (checkCount == CHECK_DEFAULT_BROWSER_COUNT) {
                        ObserverManager.getInstance().notifyObservers(1700, null);
                    }
                    // Saving stops at five, so the stored count stays five. Later calls compute
                    // six, fail the equality check above and never resend the event.
                    if (checkCount <= CHECK_DEFAULT_BROWSER_COUNT) {
                        SharedPreferenceUtils.put("setting.defaultbrowser.check_count", checkCount);
                    }
                }
            }
        }
    }

    private static boolean isAlreadyDaumAppDefault() {
        String defaultPackageName = ActivityUtils.getDefaultBrowserPkgName();
        return DaumApplication.getInstance().getPackageName().equals(defaultPackageName);
    }

    private static boolean isVersionUpdated(String lastCheckVer, String currentVer) {
        // Level 2 looks at the first two segments only, so 3.1.2 to 3.2.0 counts as updated while
        // 3.1.2 to 3.1.5 does not.
        return versionCompare(lastCheckVer, currentVer, 2) < 0;
    }

    /**
     * Compares two version (String) and return value up to given level(String).
     * version string should keep ".".ex) 3.0.1, 1.3.4, 1.5...
     *
     * @param firstVersion firstVersion
     * @param secondVersion secondVersion
     * @param level specified level to compare. ex) 3 is same level with 3.2.3566.1024
     * @return sign of firstVersion compared with secondVersion (-1, 0 or 1)
     */
    private static Integer versionCompare(String firstVersion, String secondVersion, int level) {
        if (firstVersion == null || secondVersion == null || firstVersion.equals(secondVersion)) {
            return 0;
        } else {
            String[] vals1 = firstVersion.split("\\.");
            String[] vals2 = secondVersion.split("\\.");
            int i = 0;

            while (i < vals1.length && i < vals2.length && vals1[i].equals(vals2[i])) {
                i++;
            }

            // When both strings still have a segment at i, a difference past the level is pulled
            // back to the last compared segment. For example, 3.1.2 vs 3.1.5 at level 2 compares 1
            // with 1 and gives 0. A non-numeric segment there makes Integer.valueOf throw
            // NumberFormatException.
            if (i < vals1.length && i < vals2.length) {
                if (i >= level) {
                    i = level - 1;
                }
                int diff = Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i]));
                return Integer.signum(diff);
            } else {
                // Here one string is a prefix of the other. If the shared part already covers the
                // level they are equal (3.1 vs 3.1.1 gives 0); otherwise the longer one is greater
                // (3 vs 3.1 gives -1).
                if (i >= level) {
                    return 0;
                }
                return Integer.signum(vals1.length - vals2.length);
            }
        }
    }

}
