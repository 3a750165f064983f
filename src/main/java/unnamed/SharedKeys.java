/*
 * Holds one shared EmptyMarker3 instance, cacheKey, created once when the class loads.
 */
package unnamed;

public final class SharedKeys {
    public static final EmptyMarker3 cacheKey = new EmptyMarker3(23);
}
