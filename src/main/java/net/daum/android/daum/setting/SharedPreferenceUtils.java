/*
 * Gives typed access to the app's default shared preferences: generic getters and put overloads
 * keyed by string, plus named wrappers that fix each setting's key and its default value. Each
 * call looks the preferences up again through the application context, so no state is held here.
 * Writes go through apply(), so a new value is visible to readers at once while the disk write
 * finishes in the background. Listeners registered here hear about changes to any key in the same
 * file.
 */
package net.daum.android.daum.setting;

import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.browser.WebViewUtils;
import net.daum.android.framework.app.AppContextHolder;

public final class SharedPreferenceUtils {
    // settings for push notifications
    private static final String SETTING_PUSH_DEVICE_TOKEN = "setting.push.token";
    /**
     * These strings are the stored keys. Renaming one makes the values already saved under it
     * unreachable, and its getter falls back to its default.
     */
    private static final String SETTING_PUSH_GCM_AVAILABLE = "settings.push.gcm.available";
    private static final String SETTING_PUSH_GCM_ERROR = "settings.push.gcm.error";
    private static final String SETTING_PERSONAL_PUSH_ENABLE = "setting.accout.control.push";
    private static final String SETTING_PUSH_INSTANCE_ID = "push.instance.id";
    private static final String SETTING_PUSH_USER_ID = "setting.push.user.id";
    private static final String SETTING_PUSH_ETIQUETTE_TIME_END = "setting.push.etiquette.end";
    private static final String SETTING_PUSH_ETIQUETTE_TIME_START = "setting.push.etiquette.start";
    private static final String SETTING_PUBLIC_PUSH_ENABLE = "setting.push.recommand";
    private static final String SETTING_PUSH_ETIQUETTE_MODE = "setting.push.etiquette";

    private static final String SETTING_BLOCK_POPUP = "setting.browser.blockpopup";
    private static final String SETTING_BROWSER_NEWTAB_CURRENT_TAB = "setting.browser.newtab.current.tab";
    private static final String SETTING_BROWSER_PLUGIN_STATE = "setting.browser.plugin.state";
    private static final String TABLET_QWERTY_MIGRATION = "tablet_migratin";
    private static final String TABLET_TO_MOBILE_MIGRATION = "tablet.to.mobile.migration";
    private static final String SETTING_SAVE_BROWSER_HISTORY = "setting.save.browser.history";
    private static final String SETTING_DOWNLOAD_PATH = "setting.downloadpath";
    private static final String SETTING_FIX_ADDRESSBAR = "setting.fix.addressbar";
    private static final String SETTING_STATUS_BAR_GRADIENT = "setting.status.bar.gradient";
    private static final String SETTING_FLOWER_SEARCH_TIP_SHOWN = "setting.flower.search.tip.shown"; // 꽃스폐셜 검색 팁 최초1회 보여주기;

    private static final String SETTING_POLLING_PREV_PREFERENCE = "setting.polling.prev.pref";
    private static final String SETTING_POLLING_MSG_FILTER_IDS = "setting.polling.msg.filter.ids";
    private static final String SETTING_POLLING_EXPIRE_TIME = "setting.polling.expire.time";
    private static final String SETTING_POLLING_MSG_SEQ = "setting.polling.msg.seq";

    private static final String SETTING_ALARM_MODE = "setting.alarm.mode";

    private static final String SETTING_ENABLE_PUSHABLE = "setting.pushable";

    // 특수 섹션 검색어 타입
    private static final String SETTING_SPECIAL_SEARCH_TYPE_RECENT = "setting.specialsearch.type.recent";

    // side menu last visited tab
    private static final String SETTING_SIDEMENU_TAB_LAST_VISITED = "setting.sidemenu.tab.last_visited";

    /**
     * The one-argument getters default to null, false or zero. Reading a key with a getter of a
     * different type than it was stored with throws ClassCastException, so each key must keep one
     * type.
     */
    public static String getString(String key) {
        return getString(key, null);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static float getFloat(String key) {
        return getFloat(key, 0f);
    }

    /**
     * The two-argument getters pass the default straight to SharedPreferences, which returns it
     * only when the key is absent. A stored value wins even if it is zero or false.
     */
    public static String getString(String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).getBoolean(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).getLong(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).getInt(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).getFloat(key, defaultValue);
    }

    /**
     * The other put overloads go through getEditor, but this one builds its own editor. The effect
     * is the same single-key apply.
     */
    public static void put(String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * The returned editor changes nothing until the caller calls apply() or commit(). It can batch
     * several keys into one write.
     */
    public static SharedPreferences.Editor getEditor() {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).edit();
    }

    public static void put(String key, boolean value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void put(String key, long value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void put(String key, int value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * This is true once any value, even an empty string, has been stored under the key.
     * getDownloadPath pairs it with an emptiness check.
     */
    public static boolean hasContainKey(String key) {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).contains(key);
    }

    public static void setPushNotiDeviceToken(String token) {
        put(SETTING_PUSH_DEVICE_TOKEN, token);
    }

    /**
     * The string getters in this push group return an empty string, not null, when nothing is
     * stored.
     */
    public static String getPushNotiDeviceToken() {
        return getString(SETTING_PUSH_DEVICE_TOKEN, "");
    }

    public static boolean isPushNotiGCMAvailable() {
        return getBoolean(SETTING_PUSH_GCM_AVAILABLE, false);
    }

    public static void setPushNotiGCMAvailable(boolean b) {
        put(SETTING_PUSH_GCM_AVAILABLE, b);
    }

    public static String getPushNotiGCMError() {
        return getString(SETTING_PUSH_GCM_ERROR, "");
    }

    public static void setPushNotiGCMError(String error) {
        put(SETTING_PUSH_GCM_ERROR, error);
    }

    public static boolean getPushNotiPersonalEnable() {
        return getBoolean(SETTING_PERSONAL_PUSH_ENABLE, false);
    }

    public static void setPushNotiPersonalEnable(boolean b) {
        put(SETTING_PERSONAL_PUSH_ENABLE, b);
    }

    public static String getInstanceId() {
        return getString(SETTING_PUSH_INSTANCE_ID, "");
    }

    public static void setInstanceId(String instanceId) {
        put(SETTING_PUSH_INSTANCE_ID, instanceId);
    }

    /**
     * A null or empty id is ignored rather than stored, so the previously saved id stays in place.
     */
    public static void setPushNotiUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        put(SETTING_PUSH_USER_ID, userId);
    }

    public static String getPushNotiUserId() {
        return getString(SETTING_PUSH_USER_ID, "");
    }

    public static void setPushNotiEtiquetteTimeEnd(String timeEnd) {
        put(SETTING_PUSH_ETIQUETTE_TIME_END, timeEnd);
    }

    /**
     * Etiquette times are stored as display strings, not numbers. The defaults are a 7:00 AM end
     * here and an 11:00 PM start below.
     */
    public static String getPushNotiEtiquetteTimeEnd() {
        return getString(SETTING_PUSH_ETIQUETTE_TIME_END, "오전 7:00");
    }

    public static void setPushNotiEtiquetteTimeStart(String timeStart) {
        put(SETTING_PUSH_ETIQUETTE_TIME_START, timeStart);
    }

    public static String getPushNotiEtiquetteTimeStart() {
        return getString(SETTING_PUSH_ETIQUETTE_TIME_START, "오후 11:00");
    }

    /**
     * Public push, popup blocking and history saving default to on. Most other boolean settings
     * here default to off.
     */
    public static boolean getPushNotiPublicEnable() {
        return getBoolean(SETTING_PUBLIC_PUSH_ENABLE, true);
    }

    public static boolean getPushNotiEtiquetteMode() {
        return getBoolean(SETTING_PUSH_ETIQUETTE_MODE, false);
    }

    public static void setPushNotiEtiquetteMode(boolean mode) {
        put(SETTING_PUSH_ETIQUETTE_MODE, mode);
    }

    public static void setPushNotiPublicEnable(boolean b) {
        put(SETTING_PUBLIC_PUSH_ENABLE, b);
    }

    public static void setBrowserNewTabCurrentTab(String tab) {
        put(SETTING_BROWSER_NEWTAB_CURRENT_TAB, tab);
    }

    public static String getBrowserNewTabCurrentTab() {
        return getString(SETTING_BROWSER_NEWTAB_CURRENT_TAB, null);
    }

    public static boolean blockPopupWindows() {
        return getBoolean(SETTING_BLOCK_POPUP, true);
    }

    /**
     * When the key is unset, the default comes from WebViewUtils.getDefaultPluginState() and is
     * computed on every read. It is not written back.
     */
    public static String getPluginState() {
        return getString(SETTING_BROWSER_PLUGIN_STATE, WebViewUtils.getDefaultPluginState());
    }

    /**
     * The migration flags are write-once markers: each has a setter to true, but none has a way to
     * clear it.
     */
    public static void setTabletMigrationDone() {
        put(TABLET_QWERTY_MIGRATION, true);
    }

    public static boolean isTabletMigrationDone() {
        return getBoolean(TABLET_QWERTY_MIGRATION, false);
    }

    public static void setTabletToMobileMigrationDone() {
        put(TABLET_TO_MOBILE_MIGRATION, true);
    }

    public static boolean isTabletToMobileMigrationDone() {
        return getBoolean(TABLET_TO_MOBILE_MIGRATION, false);
    }

    public static boolean isBrowserHistorySave() {
        return getBoolean(SETTING_SAVE_BROWSER_HISTORY, true);
    }

    public static void setDownloadPath(String downloadPath) {
        put(SETTING_DOWNLOAD_PATH, downloadPath);
    }

    public static String getDownloadPath() {
        // A key stored with an empty string is treated the same as a missing one.
        if (hasContainKey(SETTING_DOWNLOAD_PATH)) {
            final String str = getString(SETTING_DOWNLOAD_PATH);
            if (!TextUtils.isEmpty(str)) {
                return str;
            }
        }

        // Falls back to the public Downloads directory on external storage. The fallback is never
        // saved, so it is recomputed on each call.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    public static boolean isFixedTitleBar() {
        return getBoolean(SETTING_FIX_ADDRESSBAR, false);
    }

    // status bar를 gradient로 투명하게 할것인가.
    public static boolean isStatusBarGradient() {
        return getBoolean(SETTING_STATUS_BAR_GRADIENT, false);
    }

    /**
     * SharedPreferences keeps registered listeners only weakly. The caller must hold its own
     * reference, or the listener can be collected and stop receiving callbacks. Unregister with
     * the same instance.
     */
    public static void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).registerOnSharedPreferenceChangeListener(listener);
    }

    public static void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * On the first call the value is seeded from the current auto-login state and stored. From
     * then on, later auto-login changes no longer affect it, and it changes through setPushable.
     */
    public static boolean isPushable() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());
        if (!preferences.contains(SETTING_ENABLE_PUSHABLE)) {
            // 최초시 자동로그인이면 푸시를 활성화 시킨다.
            put(SETTING_ENABLE_PUSHABLE, AppLoginManager.getInstance().isAutoLogin());
        }
        // apply() updates the in-memory map immediately, so this read already sees the value
        // seeded just above.
        return getBoolean(SETTING_ENABLE_PUSHABLE);
    }

    public static void setPushable(boolean isPushable) {
        put(SETTING_ENABLE_PUSHABLE, isPushable);
    }

    /**
     * Polling state is kept as plain strings, with an empty string when unset.
     */
    public static String getPollingPrevPref() {
        return getString(SETTING_POLLING_PREV_PREFERENCE, "");
    }

    public static String getPollingMsgFilterIds() {
        return getString(SETTING_POLLING_MSG_FILTER_IDS, "");
    }

    public static void setPollingPrevPref(String previousPref) {
        put(SETTING_POLLING_PREV_PREFERENCE, previousPref);
    }

    public static void setPollingMsgFilterIds(String filterids) {
        put(SETTING_POLLING_MSG_FILTER_IDS, filterids);
    }

    /**
     * This is zero when nothing is stored. The value is kept exactly as given, with no unit
     * conversion here.
     */
    public static long getPollingExpireTimeMillis() {
        return getLong(SETTING_POLLING_EXPIRE_TIME, 0);
    }

    public static void setPollingExpireTimeMillis(long milliseconds) {
        put(SETTING_POLLING_EXPIRE_TIME, milliseconds);
    }

    public static long getPollingMsgSeq() {
        return getLong(SETTING_POLLING_MSG_SEQ, 0L);
    }

    public static void setPollingMsgSeq(long msgSeq) {
        put(SETTING_POLLING_MSG_SEQ, msgSeq);
    }

    /**
     * Defaults to "sound" when no mode is stored. This class only reads this key.
     */
    public static String getAlarmMode() {
        return getString(SETTING_ALARM_MODE, "sound");
    }

    public static boolean isFlowerSearchTipShown() {
        return getBoolean(SETTING_FLOWER_SEARCH_TIP_SHOWN, false); // 초기값은 false
    }

    public static void setFlowerSearchTipShown() {
        put(SETTING_FLOWER_SEARCH_TIP_SHOWN, true);
    }

    public static void setRecentSpecialSearchType(int type) {
        put(SETTING_SPECIAL_SEARCH_TYPE_RECENT, type);
    }

    /**
     * Defaults to 2 when no type has been saved.
     */
    public static int getRecentSpecialSearchType() {
        return getInt(SETTING_SPECIAL_SEARCH_TYPE_RECENT, 2);
    }

    /**
     * The index is stored as given, with no range check against the tabs that exist. When unset,
     * it reads back as 0.
     */
    public static void setSideMenuLastVisitedTab(int tabIndex) {
        put(SETTING_SIDEMENU_TAB_LAST_VISITED, tabIndex);
    }

    public static int getSideMenuLastVisitedTab() {
        return getInt(SETTING_SIDEMENU_TAB_LAST_VISITED, 0);
    }

}
