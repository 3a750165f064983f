/*
 * Reads and writes the video player's settings in a private SharedPreferences file. The file is
 * reached through the application context, so the static methods need no Context argument. Each
 * setter writes through apply(), and each getter supplies its own default when the key is absent.
 */
package net.daum.android.daum.player;

import android.content.Context;
import android.content.SharedPreferences;

import net.daum.android.framework.app.AppContextHolder;

public class VideoPlayerPreferenceUtils {

    private static final String VIDEO_PLAYER_PREFERENCE_NAME = "net.daum.android.daum_preferences.player";
    public static final String SETTING_KEY_LIVE_TALK_AUTO_REFRESH = "setting.live.talk.auto.refresh";
    public static final String SETTING_KEY_PLAYER_AUTO_PLAYING_TAB = "setting.player.auto_playing.tab";
    public static final String SETTING_KEY_GUIDE_SHOWN = "setting.player.guide_shown";
    public static final String SETTING_KEY_PLAYER_TIARA_PAGE_UNIQUE_ID = "setting.player.tiara_page_unique_id";
    public static final String SETTING_KEY_PLAYER_PROFILE = "setting.player.profile";

    private static SharedPreferences getSharedPreferences() {
        return AppContextHolder.getContext().getSharedPreferences(VIDEO_PLAYER_PREFERENCE_NAME,
                Context.MODE_PRIVATE);
    }

    private static void putBoolean(String key, boolean value) {
        // One editor per write. apply() makes the value visible to later reads at once and writes
        // it to disk in the background.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private static void putLong(String key, long value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private static void putString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void setAutoPlayingTab(int index) {
        putInt(SETTING_KEY_PLAYER_AUTO_PLAYING_TAB, index);
    }

    public static int getAutoPlayingTab() {
        // 0 when no tab has been stored.
        return getSharedPreferences().getInt(SETTING_KEY_PLAYER_AUTO_PLAYING_TAB, 0);
    }

    public static void setGuideShown(boolean shown) {
        putBoolean(SETTING_KEY_GUIDE_SHOWN, shown);
    }

    public static boolean isGuideShown() {
        // False until the guide dialog has been dismissed once.
        return getSharedPreferences().getBoolean(SETTING_KEY_GUIDE_SHOWN, false);
    }

    public static void setPageUniqueId(long uniqueId) {
        putLong(SETTING_KEY_PLAYER_TIARA_PAGE_UNIQUE_ID, uniqueId);
    }

    public static long getPageUniqueId() {
        // 0 when no id has been stored.
        return getSharedPreferences().getLong(SETTING_KEY_PLAYER_TIARA_PAGE_UNIQUE_ID, 0);
    }

    public static void setProfile(String profile) {
        putString(SETTING_KEY_PLAYER_PROFILE, profile);
    }

    public static String getProfile() {
        // Null when no profile was saved; applyPreferredProfile checks for empty before using it.
        return getSharedPreferences().getString(SETTING_KEY_PLAYER_PROFILE, null);
    }

    public static boolean isAutoRefreshLiveTalk() {
        // Live talk auto-refresh is on unless it was turned off.
        return getSharedPreferences().getBoolean(SETTING_KEY_LIVE_TALK_AUTO_REFRESH, true);
    }

    public static void setAutoRefreshLiveTalk(boolean autoRefresh) {
        putBoolean(SETTING_KEY_LIVE_TALK_AUTO_REFRESH, autoRefresh);
    }
}
