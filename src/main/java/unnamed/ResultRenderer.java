/*
 * Singleton change operation declared with no int arguments and one object argument. render reads
 * that argument as a BindingState and, when the tracker has a pending-scope map, looks the state
 * up in it.
 */
package unnamed;

public final class ResultRenderer extends ChangeOperation {
    public static final ResultRenderer INSTANCE = new ResultRenderer(0, 1, 1);

    public ResultRenderer(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public final void render(MessageReader reader, NodeApplier applier, SlotTableWriter writer, RememberTracker tracker, ErrorContext errorContext) {
        BindingState state = (BindingState) reader.getObject(0);
        ScopeMap scopes = (ScopeMap) tracker.pendingScopes;
        if (scopes != null) {
            SignalHandler handler = (SignalHandler) scopes.get(state);
        }

    }
}
