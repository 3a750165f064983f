/*
 * Holds one PreloadState, created together with the singleton and returned by get. preload calls
 * get on INSTANCE, and that access forces class initialization, which builds the PreloadState.
 */
package unnamed;

public final class SingletonProvider implements ValueProvider4 {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final ConstantSupplier holder;

    public SingletonProvider() {
        PreloadState preloadState = new PreloadState();
        holder = new ConstantSupplier(preloadState);
    }

    public static void preload() {
        INSTANCE.get();
    }

    @Override // unnamed.ValueProvider4
    public final Object get() {
        return (PreloadState) holder.instance;
    }
}
