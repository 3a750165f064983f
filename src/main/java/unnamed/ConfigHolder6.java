/*
 * Holds one IndexedFunction, created once at class load and shared.
 */
package unnamed;

public final class ConfigHolder6 {
    public static final IndexedFunction DEFAULT = new IndexedFunction(11);
}
