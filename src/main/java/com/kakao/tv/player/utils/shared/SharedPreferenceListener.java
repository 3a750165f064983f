/*
 * Contract for a preference store: typed put/get pairs, key removal, a batch protocol of
 * beginCommit, then writes, then syncCommit, and a factory for instances.
 */
package com.kakao.tv.player.utils.shared;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public interface SharedPreferenceListener {

    boolean isCommitting();
    void beginCommit();
    void syncCommit();

    void commitSharedPreference(String key, String data);
    String getString(String key, String def);

    void commitSharedPreference(String key, int data);
    int getInt(String key, int def);

    void commitSharedPreference(String key, boolean data);
    boolean getBoolean(String key, boolean def);

    void commitSharedPreference(String key, long data);
    long getLong(String key, long def);

    void commitSharedPreference(String key, float data);
    Float getFloat(String key, float def);

    void removePreferences(String key);
    void removeAllPreferences();
    void removeAllPreferences(Set<String> protectedKeySet);

    boolean contains(String key);

    Map<String, ?> getAll();

    public static class PreferenceFactory {

        /**
         * Each call builds a new KakaoTVSharedPreference, so two calls for the same name get
         * separate batch flags and editors over the same stored file.
         */
        public static SharedPreferenceListener getPreference(Context context, String name) {
            return new KakaoTVSharedPreference(context, name);
        }

    }

}
