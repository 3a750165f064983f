/*
 * A bound function reference that turns a numeric argument into a string by calling getString on
 * its receiver, which is cast to the ad view fragment.
 */
package unnamed;

public final class StringResourceReference extends CallableReferenceWrapper implements Function1 {
    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // Any Number is accepted and converted with intValue, so a Long or Double argument is
        // narrowed to an int before the lookup.
        int intValue = ((Number) obj).intValue();
        return ((AdDebuggerListFragment2.AdViewFragment) this.receiver).getString(intValue);
    }

    public StringResourceReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
