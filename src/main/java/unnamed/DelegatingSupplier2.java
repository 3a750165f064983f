/*
 * Forwards each provideValue call to the wrapped provider, with no caching or change.
 */
package unnamed;

public final class DelegatingSupplier2 implements ValueProvider10 {
    public final ValueProvider10 delegate;

    public DelegatingSupplier2(ValueProvider10 valueProvider) {
        this.delegate = valueProvider;
    }

    @Override
    public final Object provideValue() {
        return this.delegate.provideValue();
    }
}
