/*
 * Property reference backed by one delegate, which serves as its owner, its reflected form and its
 * getter. Invoking it with a receiver returns delegate.get(receiver).
 */
package unnamed;

public final class PropertyReference3 extends PropertyReferenceBase implements PropertyGetter {
    public final PropertyDelegate delegate;

    public PropertyReference3(PropertyDelegate delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final ExtensionHost owner() {
        return this.delegate;
    }

    @Override
    public final ReflectedProperty reflected() {
        return this.delegate;
    }

    @Override
    public final Object invoke(Object receiver) {
        return this.delegate.get(receiver);
    }
}
