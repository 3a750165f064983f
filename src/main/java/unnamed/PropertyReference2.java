/*
 * Property reference with no bound receiver. Its reflected form is created through the Reflection
 * factory, and reading it calls the reflected getter with the receiver as the only argument.
 */
package unnamed;

public class PropertyReference2 extends ReflectiveCallable implements ReflectiveProperty {
    public PropertyReference2(Class owner, String name, String signature, int flags) {
        super(NoReceiver.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final PropertyGetter getGetter() {
        // Cast to ReflectiveProperty is needed because getReflected returns the general type; this
        // fails if the reflected object is not a property.
        return ((ReflectiveProperty) getReflected()).getGetter();
    }

    @Override
    public final ReflectiveCallable2 computeReflected() {
        return Reflection.factory.createProperty(this);
    }

    @Override
    public Object get(Object receiver) {
        PropertyGetter getter = getGetter();
        Object[] args = {receiver};
        // The receiver is wrapped as the single call argument, since this reference has no bound
        // receiver of its own.
        return ((CallableMember) getter).call(args);
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }
}
