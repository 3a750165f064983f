/*
 * Holds one shared ConfigLocal, built from ProviderFactory2.factoryThirteen when the class loads.
 */
package unnamed;

public abstract class ConfigHolder5 {
    public static final ConfigLocal config = new ConfigLocal(ProviderFactory2.factoryThirteen);
}
