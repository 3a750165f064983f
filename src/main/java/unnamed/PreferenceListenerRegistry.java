/*
 * When the listening flag is on, registers one change listener for each preference file named in
 * the listened-files flag, then queues a snapshot of that parsed map in pendingUpdates.
 * preferencesByName holds each listener, so a name already present is skipped and each file is
 * registered at most once per registry.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class PreferenceListenerRegistry {
    public final Context context;
    public final HashMap preferencesByName = new HashMap();
    public final ArrayList pendingUpdates = new ArrayList();

    public PreferenceListenerRegistry(Context context) {
        this.context = context;
    }

    public final void registerPreferenceListeners() {
        if (!((Boolean) FlagRegistry.INSTANCE.flags.get(FlagKeys.PREFERENCE_LISTENING_ENABLED)).booleanValue()) {
            return;
        }
        StringMaps unused = ComponentRegistry2.INSTANCE.stringMaps;
        HashMap<String, String> lwjStr = StringMaps.parse((String) FlagRegistry.INSTANCE.flags.get(FlagKeys.LISTENED_PREFERENCE_FILES));
        for (String hashMap : lwjStr.keySet()) {
            // The lock is taken once per name, and the containsKey check and the put happen under
            // it, so concurrent calls cannot register one file twice.
            synchronized (this) {
                if (!this.preferencesByName.containsKey(hashMap)) {
                    // "__default__" stands for the app's default shared preferences
                    SharedPreferences writer3 = Objects.equals(hashMap, "__default__") ? PreferenceManager.getDefaultSharedPreferences(this.context) : this.context.getSharedPreferences(hashMap, 0);
                    PreferenceChangeForwarder shared = new PreferenceChangeForwarder(1, hashMap, this);
                    // Keeping the listener in the map also keeps it strongly reachable, because
                    // SharedPreferences holds its listeners only weakly.
                    this.preferencesByName.put(hashMap, shared);
                    writer3.registerOnSharedPreferenceChangeListener(shared);
                }
            }
        }
        PreferenceSnapshot pr  = new PreferenceSnapshot(lwjStr);
        synchronized (this) {
            pendingUpdates.add(pr);
        }
    }

}
