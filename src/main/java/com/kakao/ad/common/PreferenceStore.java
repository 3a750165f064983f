/*
 * Keeps the ad tracker's values in one SharedPreferences file, reopened through AppEnvironment's
 * context on every call, so AppEnvironment.init must run before the first read or write. Each
 * write goes through apply, which updates the in-memory values at once and saves to disk in the
 * background.
 */
package com.kakao.ad.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.kakao.ad.core.AppEnvironment;

/** The ad tracker's settings (ad id cache, install flags), kept in the app's private preferences "kakao_ad_tracker". */
public final class PreferenceStore {
    public static final PreferenceStore instance = new PreferenceStore();

    private PreferenceStore() {
    }

    /**
     * Looked up on each call instead of being held, so the store keeps no context of its own.
     */
    private SharedPreferences prefs() {
        return AppEnvironment.INSTANCE.getContext().getSharedPreferences("kakao_ad_tracker", Context.MODE_PRIVATE);
    }

    public String get(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    /** A null value removes the key. */
    public void put(String key, String value) {
        // The key is removed instead of storing null, so a later get returns the caller's default.
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, value).apply();
        }
    }

    public String getString(String key, String defaultValue) {
        return get(key, defaultValue);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
