/*
 * Builds one shared ConfigState when the class loads, from all-null filter parts and a no-op
 * handler.
 */
package unnamed;

public abstract class ConfigHolder3 {
    public static final ConfigState config;

    static {
        NopCoroutine.INSTANCE.getName().getClass();
        config = new ConfigState(new StateFilter(null, null, null, null), new NoopHandler(), new FilterState(null, null, null, null), null);
    }
}
