/*
 * Member reference with no bound receiver that forwards its reads and writes to a reflected
 * callable. get and invoke call the getter from getConfig with the given receiver, and onEvent
 * calls the setter from getResultSource with its two arguments. Both accessors cast getReflected()
 * to DelegatingSink, so the reflected object must implement that interface or they throw
 * ClassCastException.
 */
package unnamed;

public class MutableMemberReference extends MemberReferenceBase implements
        DelegatingSink {

    public MutableMemberReference(final Class owner, final String name,
                                  final String signature, final int flags) {
        // NO_RECEIVER leaves the reference unbound, so every get call has to supply the receiver.
        super(CallableBase.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final PropertyGetter getConfig() {
        return ((DelegatingSink) getReflected()).getConfig();
    }

    @Override
    public final MemberSetter getResultSource() {
        return ((DelegatingSink) getReflected()).getResultSource();
    }

    @Override
    public final ReflectiveCallable2 computeReflected() {
        return yme.a.f(this);
    }

    @Override
    public Object get(final Object receiver) {
        PropertyGetter getter = getConfig();
        Object[] args = {receiver};
        return ((InvokableMember) getter).call(args);
    }

    @Override
    public final Object invoke(final Object receiver) {
        // Same result as get, so the reference can also be used as a one-argument function.
        return get(receiver);
    }

    @Override
    public void onEvent(final Object p1, final Object p2) {
        MemberSetter setter = getResultSource();
        // p1 and p2 are passed to the setter in that order, and the call's return value is
        // discarded.
        Object[] args = {p1, p2};
        ((InvokableMember) setter).call(args);
    }
}
