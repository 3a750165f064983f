/*
 * Stores bookmark-related flags and values in the app's default shared preferences, reached
 * through the application context from AppContextHolder. Each setter goes through one of three
 * typed put helpers that open an editor, write one key and call apply, so getters see the new
 * value at once while the disk write finishes in the background. Getters read the same keys with
 * fixed defaults: null for strings, false for booleans and 0 for the latest created time. The
 * deprecated pairs keep older sync settings readable and writable.
 */
package net.daum.android.daum.bookmark;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import net.daum.android.framework.app.AppContextHolder;

@SuppressWarnings({"DeprecatedIsStillUsed", "deprecation"})
public class BookmarkPreferenceUtils {
    private static final String BOOKMARK_PREFERENCE_NAME = "net.daum.android.daum_preferences.bookmark";

    // 삭제해도 되는 설정값들 ==========================================
    @Deprecated
    private static final String SETTING_KEY_SYNC_DEVICE_ID = "setting.sync.device_id";
    @Deprecated
    private static final String SETTING_KEY_SYNC_BOOKMARK = "setting.sync.bookmark";
    @Deprecated
    private static final String SETTING_KEY_SYNC_BOOKMARK_PULL_GUIDE_CLOSE_ACCOUNT = "setting.sync.bookmark.pull.guide.close.account";
    @Deprecated
    private static final String SETTING_KEY_SYNC_BOOKMARK_GUIDE_SHOWED = "setting.sync.bookmark.guide_showed";

    private static final String SETTING_KEY_BOOKMARK_LATEST_CREATED_TIME = "setting.bookmark.latest_created_time";
    private static final String SETTING_KEY_SYNC_UI = "setting.sync.ui";
    private static final String SETTING_KEY_SYNC_NOTICE_CLOSED = "setting.sync.notice.closed";

    // Every read and write uses the default preferences of the application context, so these keys
    // share that file with other settings and are not tied to any activity's lifetime.
    private static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());
    }

    // Each put helper opens its own editor, so setting several keys issues several separate apply
    // calls rather than one batch.
    private static void putString(String key, String value) {
        final SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    private static void putBoolean(String key, boolean value) {
        final SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private static void putLong(String key, long value) {
        final SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * 유일한 기기 ID를 설정한다.
     *
     * @param deviceId ID to set
     */
    @Deprecated
    public static void setDeviceId(String deviceId) {
        putString(SETTING_KEY_SYNC_DEVICE_ID, deviceId);
    }

    /**
     * 유일한 기기 ID를 리턴한다.
     *
     * @return ID
     */
    @Deprecated
    public static String getDeviceId() {
        // Returns null when no device ID has ever been stored.
        return getSharedPreferences().getString(SETTING_KEY_SYNC_DEVICE_ID, null);
    }

    /**
     * 포털 bookmark 사용 여부를 설정한다.
     */
    @Deprecated
    public static void setSyncBookmark(boolean sync) {
        putBoolean(SETTING_KEY_SYNC_BOOKMARK, sync);
    }

    /**
     * 포털 bookmark 사용 여부를 리턴한다.
     *
     * @return 사용 여부
     */
    @Deprecated
    public static boolean isSyncBookmark() {
        // False until setSyncBookmark(true) has been written.
        return getSharedPreferences().getBoolean(SETTING_KEY_SYNC_BOOKMARK, false);
    }

    @Deprecated
    public static void setBookmarkPullGuideCloseAccount(String userId) {
        putString(SETTING_KEY_SYNC_BOOKMARK_PULL_GUIDE_CLOSE_ACCOUNT, userId);
    }

    @Deprecated
    public static String getBookmarkPullGuideCloseAccount() {
        // Returns null when no account has been stored.
        return getSharedPreferences().getString(SETTING_KEY_SYNC_BOOKMARK_PULL_GUIDE_CLOSE_ACCOUNT, null);
    }

    /**
     * 첫 실행시 안내 문구를 보여주었는지 설정한다.
     */
    @Deprecated
    public static void setShowBookmarkGuide(boolean show) {
        putBoolean(SETTING_KEY_SYNC_BOOKMARK_GUIDE_SHOWED, show);
    }

    /**
     * 첫 실행시 안내 문구를 보여주었는지 리턴한다.
     *
     * @return 보여주었는지
     */
    @Deprecated
    public static boolean isShowBookmarkGuide() {
        return getSharedPreferences().getBoolean(SETTING_KEY_SYNC_BOOKMARK_GUIDE_SHOWED, false);
    }

    // Stored as a raw long with no range check.
    public static void setBookmarkLatestCreatedTime(long latestCreatedTime) {
        putLong(SETTING_KEY_BOOKMARK_LATEST_CREATED_TIME, latestCreatedTime);
    }

    // Returns 0 when nothing has been stored, so that case cannot be told apart from a stored 0.
    public static long getBookmarkLatestCreatedTime() {
        return getSharedPreferences().getLong(SETTING_KEY_BOOKMARK_LATEST_CREATED_TIME, 0);
    }

    public static void setSyncUiEnabled(boolean enabled) {
        putBoolean(SETTING_KEY_SYNC_UI, enabled);
    }

    // The sync UI reads as off until the matching setter writes true.
    public static boolean isSyncUiEnabled() {
        return getSharedPreferences().getBoolean(SETTING_KEY_SYNC_UI, false);
    }

    public static void setSyncNoticeClosed(boolean closed) {
        putBoolean(SETTING_KEY_SYNC_NOTICE_CLOSED, closed);
    }

    public static boolean isSyncNoticeClosed() {
        // The notice counts as not closed until setSyncNoticeClosed(true) has been written.
        return getSharedPreferences().getBoolean(SETTING_KEY_SYNC_NOTICE_CLOSED, false);
    }
}
