/*
 * Reads and writes a private SharedPreferences file holding a last-notification timestamp and a
 * guide version, through static methods that fetch the preferences from AppContextHolder's context
 * on each call. createLastTimestampObservable turns later writes of the timestamp key, such as
 * those from setNotiLastTimestamp, into a stream of the new values.
 */
package net.daum.android.daum.feed;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

import net.daum.android.framework.app.AppContextHolder;

public class DeliveryPreferenceUtils {

    public static final String KEY_LAST_TIMESTAMP = "delivery_last_timestamp";
    private static final String DELIVERY_PREFERENCE_NAME = "net.daum.android.preferences.delivery";

    private static final String KEY_GUIDE_VERSION = "key.guide.version";
    /**
     * A stored version below this means the guide is still available; raising it makes the guide
     * available again to users who stored an older version.
     */
    private static final int GUIDE_VERSION = 1;

    private static SharedPreferences getSharedPreferences() {
        Context context = AppContextHolder.getContext();
        return context.getSharedPreferences(DELIVERY_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private static void putLong(String key, long value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void setNotiLastTimestamp(long millis) {
        putLong(KEY_LAST_TIMESTAMP, millis);
    }

    public static long getNotiLastTimestamp() {
        return getSharedPreferences().getLong(KEY_LAST_TIMESTAMP, 0);
    }

    public static boolean isGuideAvailable() {
        // An absent key reads as 0, so on first run 0 < 1 and the guide is available; after
        // updateGuideVersion stores 1, 1 < 1 is false.
        return getSharedPreferences().getInt(KEY_GUIDE_VERSION, 0) < GUIDE_VERSION;
    }

    public static void updateGuideVersion() {
        getSharedPreferences().edit().putInt(KEY_GUIDE_VERSION, GUIDE_VERSION).apply();
    }
    
    /**
     * Emits only changes made after subscribing, never the current value; each subscriber gets its
     * own listener, which is unregistered when that subscriber disposes.
     */
    public static Observable<Long> createLastTimestampObservable() {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(final ObservableEmitter<Long> emitter) throws Exception {
                final SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
                    @Override
                    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                        // Writes to other keys in the same file also reach this listener and are
                        // ignored here.
                        if (KEY_LAST_TIMESTAMP.equals(key)) {
                            emitter.onNext(sharedPreferences.getLong(key, 0));
                        }
                    }
                };

                getSharedPreferences().registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);

                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        getSharedPreferences().unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
                    }
                });
            }
        });
    }
}
