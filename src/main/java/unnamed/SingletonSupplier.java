/*
 * get returns the olg holder's Z field, which the constructor fills with a fresh txm.
 */
package unnamed;

public final class SingletonSupplier implements llg {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final olg holder;

    public SingletonSupplier() {
        txm value = new txm();
        this.holder = new olg(value);
    }

    @Override
    public final Object get() {
        return (txm) this.holder.Z;
    }
}
