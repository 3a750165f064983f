/*
 * INSTANCE wraps one new avm in an olg when the class loads. initialize() only touches it, and
 * get() returns the olg's Z field cast to avm.
 */
package unnamed;

public final class SharedModelHolder implements llg {
    public static final SharedModelHolder INSTANCE = new SharedModelHolder();
    public final olg holder;

    public SharedModelHolder() {
        final avm value = new avm();
        this.holder = new olg(value);
    }

    public static void initialize() {
        SharedModelHolder.INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (avm) this.holder.Z;
    }
}
