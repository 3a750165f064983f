/*
 * Stores promotion state in a private SharedPreferences file. Every value is keyed by a promotion
 * id plus a fixed suffix, so one file holds independent flags, timestamps and JSON objects for
 * many promotions. Booleans default to false and the request time defaults to 0. Objects are
 * serialized with Gson by putJson and read back by getJson, which returns null when the value is
 * missing or cannot be parsed. Writes go through apply, except removeInputData, which commits.
 */
package net.daum.android.daum.promotion;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import net.daum.android.framework.app.AppContextHolder;

public class PromotionPreferenceUtils {
    /**
     * A promotion id meant to be passed as the id argument, so its keys become, for example,
     * "promotion.lucky2018.popup".
     */
    public static final String KEY_FORTUNE_TELLER = "promotion.lucky2018";
    private static final String PREFERENCE_NAME = "net.daum.android.daum_preferences.promotion";
    private static final String POST_FIX_INPUT = ".input";
    private static final String POST_FIX_SHARED = ".shared";
    private static final String POST_FIX_RESULT = ".result";
    private static final String POST_FIX_POPUP = ".popup";
    private static final String POST_FIX_SHOW_FORTUNE_TELLER_ALERT = ".show_fortune_teller_alert";
    private static final String POST_FIX_INFO_REQUEST_TIME = ".info.request.time";
    private static final String POST_FIX_EVENT_INFO = ".event_info";
    private static final String POST_FIX_AMULET_INFO = ".amulet_info";
    private static final String POST_FIX_SHOW_SHARE_DIALOG = ".show_share_dialog";

    private static SharedPreferences getSharedPreferences() {
        return AppContextHolder.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null for a missing key because Gson maps a null string to null. Malformed JSON is
     * also returned as null because JsonSyntaxException is swallowed, so callers cannot tell an
     * absent value from a corrupt one. Other Gson failures are not caught.
     */
    public static <T> T getJson(String key, Class<T> KClass) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        String json = sharedPreferences.getString(key, null);

        T result = null;
        try {
            result = new Gson().fromJson(json, KClass);
        } catch (JsonSyntaxException ignore) {
        }
        return result;
    }

    /**
     * Writes asynchronously with apply, so the value is visible to getJson in the same process
     * right away, but it may not yet be on disk.
     */
    private static <T> void putJson(String key, T value) {
        Gson gson = new Gson();
        getSharedPreferences().edit().putString(key, gson.toJson(value)).apply();
    }

    public static boolean isPopupShown(String id) {
        String key = id + POST_FIX_POPUP;
        return getSharedPreferences().getBoolean(key, false);
    }

    public static void putPopupShown(String id, boolean popupShown) {
        String key = id + POST_FIX_POPUP;
        getSharedPreferences().edit().putBoolean(key, popupShown).apply();
    }

    /**
     * Reads the same JSON key that putInputData writes; the caller must supply the class it
     * stored.
     */
    public static <T> T getInputData(String id, Class<T> Class) {
        String key = id + POST_FIX_INPUT;
        return getJson(key, Class);
    }

    public static <T> void putInputData(String id, T data) {
        String key = id + POST_FIX_INPUT;
        putJson(key, data);
    }

    public static void removeInputData(String id) {
        String key = id + POST_FIX_INPUT;
        // Uses commit, so the removal is written synchronously and its boolean result is ignored.
        getSharedPreferences().edit().remove(key).commit();
    }

    public static boolean isPromotionShared(String id) {
        String key = id + POST_FIX_SHARED;
        return getSharedPreferences().getBoolean(key, false);
    }

    public static void putPromotionShared(String id, boolean shared) {
        String key = id + POST_FIX_SHARED;
        getSharedPreferences().edit().putBoolean(key, shared).apply();
    }

    public static boolean isShowShareDialog(String id) {
        String key = id + POST_FIX_SHOW_SHARE_DIALOG;
        return getSharedPreferences().getBoolean(key, false);
    }

    public static void putShowShareDialog(String id, boolean showDialog) {
        String key = id + POST_FIX_SHOW_SHARE_DIALOG;
        getSharedPreferences().edit().putBoolean(key, showDialog).apply();
    }

    public static boolean isShowFortuneTellerAlert(String id) {
        String key = id + POST_FIX_SHOW_FORTUNE_TELLER_ALERT;
        return getSharedPreferences().getBoolean(key, false);
    }

    public static void putShowFortuneTellerAlert(String id, boolean showFortuneTellerAlert) {
        String key = id + POST_FIX_SHOW_FORTUNE_TELLER_ALERT;
        getSharedPreferences().edit().putBoolean(key, showFortuneTellerAlert).apply();
    }

    public static <T> T getPromotionResult(String id, Class<T> Class) {
        String key = id + POST_FIX_RESULT;
        return getJson(key, Class);
    }

    public static <T> void putPromotionResult(String id, T data) {
        String key = id + POST_FIX_RESULT;
        putJson(key, data);
    }

    public static void putInfoRequestTime(String id, long requestTime) {
        String key = id + POST_FIX_INFO_REQUEST_TIME;
        getSharedPreferences().edit().putLong(key, requestTime).apply();
    }

    /**
     * Returns 0 when no time was ever stored for the id.
     */
    public static long getInfoRequestTime(String id) {
        String key = id + POST_FIX_INFO_REQUEST_TIME;
        return getSharedPreferences().getLong(key, 0);
    }

    public static <T> T getEventInfo(String id, Class<T> tClass) {
        String key = id + POST_FIX_EVENT_INFO;
        return getJson(key, tClass);
    }

    public static <T> void putEventInfo(String id, T eventInfo) {
        String key = id + POST_FIX_EVENT_INFO;
        putJson(key, eventInfo);
    }

    public static <T> T getAmuletInfo(String id, Class<T> tClass) {
        String key = id + POST_FIX_AMULET_INFO;
        return getJson(key, tClass);
    }

    public static <T> void putAmuletInfo(String id, T amuletInfo) {
        String key = id + POST_FIX_AMULET_INFO;
        putJson(key, amuletInfo);
    }

    /**
     * Clears every key in this preferences file, for all promotion ids at once.
     */
    public static void clearAll() {
        getSharedPreferences().edit().clear().apply();
    }
}
