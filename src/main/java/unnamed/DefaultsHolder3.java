/*
 * Provides a singleton and a shared ExtraData built over an empty map.
 */
package unnamed;

public final class DefaultsHolder3 {
   public static final DefaultsHolder3 INSTANCE = new DefaultsHolder3();
   public static final ExtraData defaultLazy = new ExtraData(EmptyMaps.INSTANCE);
}
