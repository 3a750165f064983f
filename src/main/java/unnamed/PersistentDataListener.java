/*
 * Copies values from a map event into a shared SharedAdState while holding that object's monitor.
 * Kind 0 stores a non-empty "persistentData" string and pushes it into the request queue's
 * settings. Any other kind stores "extras" together with an expiry and then persists the state. A
 * null map, or one without the relevant key, changes nothing.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class PersistentDataListener implements MapEventListener {
    public final SharedAdState target;

    public final int kind;

    public PersistentDataListener(SharedAdState target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(Object event, Map eventMap) {
        switch (kind) {
            case 0:
                if (eventMap != null) {
                    // A missing or empty value is ignored, so the previously stored persistentData
                    // stays in place.
                    if (eventMap.containsKey("persistentData") && !TextUtils.isEmpty((CharSequence) eventMap.get("persistentData"))) {
                        SharedAdState state = target;
                        String str = (String) eventMap.get("persistentData");
                        // The field write and the settings update happen under the same lock, so
                        // they appear together to other code that locks this state.
                        synchronized (state) {
                            state.persistentData = str;
                            ComponentRegistry2.INSTANCE.requestQueue
                                    .getSettings().setPersistentData(state.persistentData);
                        }
                    }
                }
                break;
            default:
                if (eventMap != null) {
                    if (eventMap.containsKey("extras")) {
                        // The expiry defaults to Long.MAX_VALUE when "expires" is absent or not a
                        // valid long, e.g. "abc" keeps MAX_VALUE; a non-String value throws
                        // ClassCastException.
                        long expires = Long.MAX_VALUE;
                        if (eventMap.containsKey("expires")) {
                            try {
                                expires = Long.parseLong((String) eventMap.get("expires"));
                            } catch (NumberFormatException e) {
                            }
                        }
                        SharedAdState state2 = target;
                        // containsKey passes even when the key maps to null, in which case null is
                        // stored as the extras.
                        String headerStr = (String) eventMap.get("extras");
                        synchronized (state2) {
                            state2.extras = headerStr;
                            state2.extrasExpiry = expires;
                            state2.persist();
                        }
                    }
                }
                break;
        }
    }
}
