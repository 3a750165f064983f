/*
 * Creates, once at class load, a state adapter over the default scheme instance and a scheme
 * registry.
 */
package unnamed;

public abstract class DefaultHolder {

    public static final ComposeStateAdapter primaryScheme;
    public static final SchemeRegistry registry;

    static {
        final SchemeDefaults defaultScheme = SchemeDefaults.INSTANCE;
        primaryScheme = new ComposeStateAdapter(defaultScheme);
        registry = new SchemeRegistry();
    }

}
