/*
 * Holds one shared o64, built once at class load from ComposableContent.DEFAULT.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final o64 defaultConfig;

    static {
        ComposableContent content = ComposableContent.DEFAULT;
        defaultConfig = new o64(-1759434350, content, false);
    }
}
