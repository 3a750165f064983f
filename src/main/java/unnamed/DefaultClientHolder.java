/*
 * Holds one ClientLocal, built once at class load from DefaultValueProvider(1).
 */
package unnamed;

public abstract class DefaultClientHolder {
    public static final ClientLocal client;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(1);
        client = new ClientLocal(provider);
    }
}
