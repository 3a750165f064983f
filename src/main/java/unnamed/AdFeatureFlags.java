/*
 * Declares two boolean feature flags by string key, the first on by default and the second off.
 */
package unnamed;

public abstract class AdFeatureFlags {
    public static final ItemList adKeyEnabled = ItemList.booleanFlag("gads:ad_key_enabled", true);
    public static final ItemList adShieldInstrumentationEnabled = ItemList.booleanFlag("gads:adshield:enable_adshield_instrumentation", false);
}
