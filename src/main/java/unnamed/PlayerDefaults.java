/*
 * Holds one shared DefaultsProvider, built once with argument 18 when the class loads.
 */
package unnamed;

public abstract class PlayerDefaults {
    public static final DefaultsProvider defaultSpacing = new DefaultsProvider(18);
}
