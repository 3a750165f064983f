/*
 * Keeps two delivery values in a private preferences file reached through the application context:
 * the last delivery timestamp and the guide version already shown. The guide counts as available
 * while the stored version is below GUIDE_VERSION, and updateGuideVersion stores the current one,
 * so the guide shows again only after that constant is raised.
 */
package net.daum.android.daum.delivery;

import android.content.Context;
import android.content.SharedPreferences;

import net.daum.android.framework.app.AppContextHolder;

public class DeliveryPreferenceUtils {
    private static final String DELIVERY_PREFERENCE_NAME = "net.daum.android.preferences.delivery";

    private static final String KEY_GUIDE_VERSION = "key.guide.version";
    private static final String KEY_LAST_TIMESTAMP = "delivery_last_timestamp";

    private static final int GUIDE_VERSION = 1;

    private static SharedPreferences getSharedPreferences() {
        return AppContextHolder.getContext().getSharedPreferences(DELIVERY_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private static void putLong(String key, long value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(key, value);
        // apply() updates memory at once and writes to disk in the background.
        editor.apply();
    }

    // <LAST_TIMESTAMP>
    public static void setDeliveryLastTimestamp(long timestamp) {
        putLong(KEY_LAST_TIMESTAMP, timestamp);
    }

    public static long getDeliveryLastTimestamp() {
        return getSharedPreferences().getLong(KEY_LAST_TIMESTAMP, 0);
    }
    // </LAST_TIMESTAMP>

    // <GUIDE_VERSION>
    /**
     * 가이드를 보여줘야 하는지 체크
     * @return 가이드를 보여줄 수 있는 상태인지 true or false 반환 (GUIDE_VERSION 값)
     */
    public static boolean isGuideAvailable() {
        int guideVersion = getSharedPreferences().getInt(KEY_GUIDE_VERSION, 0);
        // Nothing stored reads as 0, and 0 < 1 gives true; after updateGuideVersion stores 1, this
        // gives false.
        return guideVersion < GUIDE_VERSION;
    }

    public static void updateGuideVersion() {
        getSharedPreferences().edit().putInt(KEY_GUIDE_VERSION, GUIDE_VERSION).apply();
    }
    // </GUIDE_VERSION>
}
