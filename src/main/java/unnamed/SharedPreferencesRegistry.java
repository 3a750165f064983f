/*
 * Keeps one change listener per preferences file name, each built with its name and this registry.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class SharedPreferencesRegistry {
    public final HashMap listenersByName = new HashMap();
    public final ArrayList pendingNames = new ArrayList();
    public final Context context;
    public final ChangeListener changeListener;

    public SharedPreferencesRegistry(Context context, ChangeListener changeListener) {
        this.context = context;
        this.changeListener = changeListener;
    }

    /**
     * Synchronized on the instance, so each name registers at most once even under concurrent
     * calls; "__default__" selects the default preferences, and any other name opens that file
     * with mode 0 (private).
     */
    public final void registerPreferences(String preferencesName) {
        synchronized (this) {
            if (this.listenersByName.containsKey(preferencesName)) {
                return;
            }
            boolean isDefault = Objects.equals(preferencesName, "__default__");
            Context context = this.context;
            SharedPreferences preferences = isDefault
                    ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(preferencesName, 0);
            PreferenceChangeListener listener = new PreferenceChangeListener(0, preferencesName, this);
            // The map keeps a strong reference to the listener, which matters because
            // SharedPreferences holds its listeners weakly.
            this.listenersByName.put(preferencesName, listener);
            preferences.registerOnSharedPreferenceChangeListener(listener);
        }
    }
}
