/*
 * Adapts one LazyDelegateScope to a property getter: the owner and the function handle are both
 * the delegate itself, and invoke returns delegate.get for the given receiver.
 */
package unnamed;

public final class PropertyGetterAdapter extends PropertyReferenceBase implements PropertyGetter {
    public final LazyDelegateScope delegate;

    public PropertyGetterAdapter(LazyDelegateScope lazyDelegateScope) {
        this.delegate = lazyDelegateScope;
    }

    @Override
    public final ExtensionHost getOwner() {
        return this.delegate;
    }

    @Override
    public final FunctionHandle getFunctionHandle() {
        return this.delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.delegate.get(obj);
    }
}
