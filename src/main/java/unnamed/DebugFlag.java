/*
 * A named feature switch keyed by a string. Every new instance is added to the shared ALL_FLAGS
 * set, and isEnabled checks the key against SupportedTypes.supportedKeys.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public class DebugFlag {
    public static final HashSet ALL_FLAGS = new HashSet();
    public final String name;
    public final String key;
    public final int priority;

    public DebugFlag(final String name, final String key, final int priority) {
        this.priority = priority;
        this.name = name;
        this.key = key;
        DebugFlag.ALL_FLAGS.add(this);
    }

    public boolean isEnabled() {
        final HashSet supportedKeys = SupportedTypes.supportedKeys;
        String key = this.key;
        // A key missing from the set can still pass on eng or userdebug builds when key plus
        // ":dev" is present; for example, "x:dev" enables flag x there.
        if (!supportedKeys.contains(key)) {
            final String type = Build.TYPE;
            if (!"eng".equals(type)) {
                if (!"userdebug".equals(type)) {
                    return false;
                }
            }
            if (!supportedKeys.contains(key.concat(":dev"))) {
                return false;
            }
        }
        return true;
    }
}
