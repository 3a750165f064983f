/*
 * One-argument function reference that passes a String to formatText on its bound AdLogFragment
 * receiver and returns the result.
 */
package unnamed;

public final class ProtocolFunction extends CallableReferenceWrapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        return ((AdDebuggerListFragment2.AdLogFragment) this.receiver).formatText(p0);
    }

    public ProtocolFunction(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }
}
