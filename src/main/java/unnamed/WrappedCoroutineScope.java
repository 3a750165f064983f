/*
 * Concrete CoroutineScopeWrapper that passes its ScopeSource directly to the parent constructor.
 */
package unnamed;

public final class WrappedCoroutineScope extends CoroutineScopeWrapper {
    public WrappedCoroutineScope(ScopeSource source) {
        super(source);
    }
}
