/*
 * One-argument function whose behavior depends on kind. Kind 0 ignores its argument and wraps the
 * stored request in a new DisposableAction with code 5. Every other kind toggles the request's
 * mode between Cursor and None and returns Unit.
 */
package unnamed;

public final class CursorActionFunction extends FunctionImpl implements Function1 {
    public final int kind;
    public final ActionRequest state;

    public CursorActionFunction(ActionRequest state, int id) {
        super(1);
        this.kind = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionRequest state = this.state;
        switch (this.kind) {
            case 0:
                EmptyState2 it = (EmptyState2) obj;
                return new DisposableAction(state, 5);
            default:
                long offset = ((Size4) obj).packedValue;
                CursorMode mode = state.getMode();
                CursorMode cursor = CursorMode.Cursor;
                // Cursor switches to None, and any other mode, None included, switches to Cursor.
                state.setMode(mode == cursor ? CursorMode.None : cursor);
                return Unit.INSTANCE;
        }
    }
}
