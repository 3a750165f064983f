/*
 * Reflective property object whose getter work goes through a lazily created FunctionAdapter. get,
 * invoke, getHolder and getDelegate all read the same lazy value, so it is created on first use
 * and then shared. bind and copyWith produce a new instance for another owner and receiver with
 * the same descriptor.
 */
package unnamed;

public class LazyDelegateScope extends PropertyImpl implements ReflectiveProperty {
    
    /**
     * Built from LazyInitializer index 0 in both constructors, in PUBLICATION mode; its value is
     * cast to FunctionAdapter wherever it is read.
     */
    public final KSerializerLazy lazyDelegate;

    public LazyDelegateScope(DeclarationContainer owner, PropertyDescriptor descriptor, BoundReceiver boundReceiver) {
        // Null arguments fail here with NullPointerException before the superclass is initialized.
        owner.getClass();
        descriptor.getClass();
        boundReceiver.getClass();
        super(owner, descriptor, boundReceiver);

        this.lazyDelegate = LazyFactory.lazy(
            ThreadSafetyMode.PUBLICATION,
            new LazyInitializer(this, 0)
        );

        LazyFactory.lazy(
            ThreadSafetyMode.PUBLICATION,
            new LazyInitializer(this, 1)
        );
    }

    @Override
    public final PropertyHolder getHolder() {
        return (FunctionAdapter) this.lazyDelegate.getValue();
    }

    public LazyDelegateScope copyWith(DeclarationContainer owner, BoundReceiver boundReceiver) {
        owner.getClass();
        boundReceiver.getClass();
        // The copy goes through the constructor, so it builds its own lazy values instead of
        // reusing this instance's.
        LazyDelegateScope delegate =new LazyDelegateScope(
            owner, this.getDescriptor(), boundReceiver
        );
        return delegate;
    }

    @Override
    public final Object get(Object obj) {
        return ((FunctionAdapter) lazyDelegate.getValue()).call(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        return this.get(obj);
    }

    @Override
    public PropertyBase bind(DeclarationContainer owner, BoundReceiver boundReceiver) {
        return copyWith(owner, boundReceiver);
    }

    @Override
    public final PropertyGetter getDelegate() {
        PropertyGetter holder = (FunctionAdapter) lazyDelegate.getValue();
        return holder;
    }

    public LazyDelegateScope(DeclarationContainer owner, String name, String signature, Object boundReceiver) {
        // This constructor checks only name and signature; owner and boundReceiver go to the
        // superclass unchecked.
        name.getClass();
        signature.getClass();
        super(owner, name, signature, boundReceiver);

        this.lazyDelegate = LazyFactory.lazy(
            ThreadSafetyMode.PUBLICATION,
            new LazyInitializer(this, 0)
        );

        LazyFactory.lazy(
            ThreadSafetyMode.PUBLICATION,
            new LazyInitializer(this, 1)
        );
    }
}
