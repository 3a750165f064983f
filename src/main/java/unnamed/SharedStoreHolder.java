/*
 * Holds one static StaticLocal, created at class load with a ModeLambda of mode 13.
 */
package unnamed;

public abstract class SharedStoreHolder {
    public static final StaticLocal store;

    static {
        ModeLambda factory = new ModeLambda(13);
        store = new StaticLocal(factory);
    }
}
