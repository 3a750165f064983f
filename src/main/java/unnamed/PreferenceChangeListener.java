/*
 * Refreshes a cached value whenever shared preferences change.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final CachedValueHolder cacheHolder;
    public final Context context;

    public final String key;

    public PreferenceChangeListener(CachedValueHolder cacheHolder, Context context, String key) {
        this.cacheHolder = cacheHolder;
        this.context = context;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // Ignores changedKey: every change reloads the value for the stored key and sets it in the
        // cache.
        this.cacheHolder.value.set(ItemMapper.load(this.context, this.key));
    }
}
