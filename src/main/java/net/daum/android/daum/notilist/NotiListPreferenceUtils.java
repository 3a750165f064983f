/*
 * Stores the last notification-list timestamp in a private preferences file and reads it back in
 * three ways: a setter, a getter that returns 0 when nothing is stored, and an Observable that
 * pushes later changes. The setter and the Observable use the same file and key, so each
 * setNotiListLastTimestamp call reaches every live subscriber.
 */
package net.daum.android.daum.notilist;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

import net.daum.android.framework.app.AppContextHolder;

public class NotiListPreferenceUtils {
    private static final String NOTI_LIST_PREFERENCE_NAME = "net.daum.android.preferences.delivery";
    public static final String KEY_LAST_TIMESTAMP = "delivery_last_timestamp";

    private static SharedPreferences getSharedPreferences() {
        return AppContextHolder.getContext().getSharedPreferences(NOTI_LIST_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after this already sees the new value.
     */
    private static void putLong(String key, long value) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void setNotiListLastTimestamp(long value) {
        putLong(KEY_LAST_TIMESTAMP, value);
    }

    public static long getNotiListLastTimestamp() {
        return getSharedPreferences().getLong(KEY_LAST_TIMESTAMP, 0L);
    }

    /**
     * Emits only values written after subscription, never the current one; each subscriber gets
     * its own listener, which is unregistered when its subscription is disposed.
     */
    public static Observable<Long> createLastTimestampObservable() {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> e) throws Exception {
                final SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = (sharedPreferences, key) -> {
                    if (KEY_LAST_TIMESTAMP.equals(key)) {
                        e.onNext(sharedPreferences.getLong(key, 0L));
                    }
                };

                getSharedPreferences().registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);

                e.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        getSharedPreferences().unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
                    }
                });
            }
        });
    }
}
