/*
 * Singleton provider whose get returns the SharedStateValue created once in the constructor and
 * kept in a ConstantSupplier.
 */
package unnamed;

public final class SharedStateHolder implements ValueProvider4 {
    public static final SharedStateHolder INSTANCE = new SharedStateHolder();
    public final ConstantSupplier holder;

    public SharedStateHolder() {
        SharedStateValue value = new SharedStateValue();
        holder = new ConstantSupplier(value);
    }

    @Override
    public final Object get() {
        return (SharedStateValue) holder.instance;
    }
}
