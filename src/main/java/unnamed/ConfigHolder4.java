/*
 * Builds a single shared default ConfigData when the class loads, with an empty entry map, not
 * frozen, and a flags object whose enabled value is false.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConfigHolder4 {
    public static final ConfigData DEFAULT;

    static {
        ConfigData configData = new ConfigData();
        configData.entries = new HashMap<>();
        configData.frozen = false;
        ConfigFlags2 configFlags = new ConfigFlags2();
        configFlags.enabled = false;
        configData.flags = configFlags;
        DEFAULT = configData;
    }
}
