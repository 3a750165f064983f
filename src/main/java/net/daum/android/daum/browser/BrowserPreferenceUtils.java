/*
 * Reads and writes browser settings in the app's default SharedPreferences, where each public
 * method fixes its own key and default, so an unset key yields that default. Only the full-screen
 * flag can be written here, and its getter and setter take the context from AppContextHolder
 * instead of a parameter.
 */
package net.daum.android.daum.browser;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import net.daum.android.framework.app.AppContextHolder;

public class BrowserPreferenceUtils {

    private static String getString(Context context, String key, String defaultValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key, defaultValue);
    }

    private static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(key, defaultValue);
    }

    private static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // apply saves in the background, while later reads through the same preferences see the
        // new value at once.
        prefs.edit().putBoolean(key, value).apply();
    }

    public static String getPluginState(Context context) {
        // An unset plugin state falls back to whatever WebViewUtils reports as the default.
        return getString(context, "setting.browser.plugin.state", WebViewUtils.getDefaultPluginState());
    }

    public static boolean blockPopupWindows(Context context) {
        // Popups count as blocked until the setting is stored as false.
        return getBoolean(context, "setting.browser.blockpopup", true);
    }

    public static String getTextEncoding(Context context) {
        return getString(context, "setting.browser.text.encoding", "EUC-KR");
    }

    public static boolean isFixedTitleBar(Context context) {
        return getBoolean(context, "setting.fix.addressbar", false);
    }

    public static boolean isFullScreen() {
        return getBoolean(AppContextHolder.getContext(), "setting.browser.full.screen", false);
    }

    public static void setFullScreen(boolean fullscreen) {
        putBoolean(AppContextHolder.getContext(), "setting.browser.full.screen", fullscreen);
    }
}
