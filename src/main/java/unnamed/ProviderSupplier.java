/*
 * Supplies a value from ProviderHolder.provider according to mode. Mode 0 wraps the provider, or a
 * NoOpProvider when it is null, in a ProviderWithExecutor on ThreadPools.sharedDispatcher. Any
 * other mode returns the provider itself, possibly null.
 */
package unnamed;

public final class ProviderSupplier implements Marker3 {
    public final int mode;
    public final ProviderHolder owner;

    public ProviderSupplier(ProviderHolder providerHolder, int i) {
        this.mode = i;
        this.owner = providerHolder;
    }

    @Override
    public final Object provideValue() {
        int i = this.mode;
        ProviderHolder providerHolder = this.owner;
        switch (i) {
            case 0:
                ValueProvider provider = (ValueProvider) providerHolder.provider;
                if (provider == null) {
                    return new ProviderWithExecutor(new NoOpProvider(), ThreadPools.sharedDispatcher);
                }
                return new ProviderWithExecutor(provider, ThreadPools.sharedDispatcher);
            default:
                return (ValueProvider) providerHolder.provider;
        }
    }
}
