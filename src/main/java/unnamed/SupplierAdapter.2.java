/*
 * Adapts an InstanceHolder to ValueSupplier: each get reads the holder's current instance, casts
 * it to ProvidedValue, and checks it with checkProvidesNotNull before returning it.
 */
package unnamed;

public final class SupplierAdapter implements ValueSupplier {
    public final InstanceHolder delegate;

    public SupplierAdapter(InstanceHolder holder) {
        this.delegate = holder;
    }

    @Override
    public final Object get() {
        ProvidedValue value = (ProvidedValue) this.delegate.instance;
        ProviderPreconditions.checkProvidesNotNull(value);
        return value;
    }
}
