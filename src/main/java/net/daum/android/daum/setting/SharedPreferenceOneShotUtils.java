/*
 * Keeps one-time flags, such as whether a notice or a new-feature badge has been shown, in a
 * preferences file of their own, separate from the default file used by SharedPreferenceUtils.
 * Each flag is a boolean that reads false until set. The update methods can only set a flag to
 * true, while setFlowerSearchNoti stores any value it is given.
 */
package net.daum.android.daum.setting;

import android.content.Context;
import android.content.SharedPreferences;

import net.daum.android.framework.app.AppContextHolder;

public final class SharedPreferenceOneShotUtils {

    /**
     * Changing this name points every flag at a new, empty file, so all of them read false again.
     */
    private static final String NAME = "net.daum.android.daum_preferences.one.shot";

    /**
     * keys
     */
    private static final String KEY_FLOWER_SEARCH_NOTI = "key.flower.search.noti";
    private static final String KEY_NEW_FEATURE_ZZIM_BROWSER = "key.new.feature.zzim.browser";
    @Deprecated
    private static final String KEY_NEW_FEATURE_ZZIM_SIDE = "key.new.feature.zzim.side";
    @Deprecated
    private static final String KEY_NEW_FEATURE_ZZIM_LIST = "key.new.feature.zzim.list";

    /**
     * The preferences are fetched through the application context on every call. The writes below
     * use apply(), which updates the in-memory copy at once and persists to disk asynchronously,
     * so a read right after a write sees the new value.
     */
    private static SharedPreferences getSharedPreferences() {
        return AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    // 꽃스폐셜 검색 알림
    public static boolean isShownFlowerSearchNoti() {
        return getSharedPreferences().getBoolean(KEY_FLOWER_SEARCH_NOTI, false);
    }

    public static void setFlowerSearchNoti(boolean enable) {
        getSharedPreferences().edit().putBoolean(KEY_FLOWER_SEARCH_NOTI, enable).apply();
    }

    /**
     * 찜 > 사이드 메뉴의 신규 기능 N
     */
    @Deprecated
    public static boolean isShownNewFeatureZzimSide() {
        return getSharedPreferences().getBoolean(KEY_NEW_FEATURE_ZZIM_SIDE, false);
    }

    @Deprecated
    public static void updateNewFeatureZzimSide() {
        getSharedPreferences().edit().putBoolean(KEY_NEW_FEATURE_ZZIM_SIDE, true).apply();
    }

    /**
     * 찜 > 브라우저의 신규 기능 N
     */
    public static boolean isShownNewFeatureZzimBrowser() {
        return getSharedPreferences().getBoolean(KEY_NEW_FEATURE_ZZIM_BROWSER, false);
    }

    public static void updateNewFeatureZzimBrowser() {
        getSharedPreferences().edit().putBoolean(KEY_NEW_FEATURE_ZZIM_BROWSER, true).apply();
    }

    /**
     * 찜 > 목록의 신규 기능 N
     */
    @Deprecated
    public static boolean isShownNewFeatureZzimList() {
        return getSharedPreferences().getBoolean(KEY_NEW_FEATURE_ZZIM_LIST, false);
    }

    @Deprecated
    public static void updateNewFeatureZzimList() {
        getSharedPreferences().edit().putBoolean(KEY_NEW_FEATURE_ZZIM_LIST, true).apply();
    }
}
