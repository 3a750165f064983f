/*
 * When the topics personalization flag is on and the map is not empty, copies the
 * "is_topics_ad_personalization_allowed" entry into the request queue settings. A missing or empty
 * value leaves the setting unchanged.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class TopicsPersonalizationListener implements StringMapConsumer {
    @Override
    public final void accept(HashMap map) {
        FlagKey flagKey = FlagKeys.TOPICS_PERSONALIZATION_FLAG;
        if (((Boolean) FlagRegistry.INSTANCE.reader.get(flagKey)).booleanValue() && !map.isEmpty()) {
            String str = (String) map.get("is_topics_ad_personalization_allowed");
            if (TextUtils.isEmpty(str)) {
                return;
            }
            // Boolean.parseBoolean returns true only for "true" in any case, so any other
            // non-empty text stores false.
            ComponentRegistry2.INSTANCE.requestQueue.settings().setTopicsPersonalizationAllowed(Boolean.parseBoolean(str));
        }
    }
}
