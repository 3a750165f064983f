package unnamed;

import com.tellador.flux.player.view.FluxPlayerViewKt;

/**
 * The player view's scope disposables for the scope id value (kind 25: PlayerViewUtils; kind 28).
 * Moved out of DbOperationFunction, where R8 had merged it with unrelated callbacks (its kinds keep their numbers; the bodies are
 * unchanged). kind picks the branch; value is its string argument.
 */
public final class PlayerScopeFunction implements s97 {
    public final int kind;
    public final String value;

    /**
     * The argument order (value, kind) is the reverse of the field order, so callers must pass the
     * string first.
     */
    public PlayerScopeFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        String value = this.value;
        // The expected type of input depends on kind. Passing the wrong type throws
        // ClassCastException at the cast.
        switch (kind) {
            case 25:
                ((Content2) input).getClass();
                // input is only checked for null. The disposable depends on value alone.
                return new PlayerScopeDisposable(value, 0);
            case 28:
                return FluxPlayerViewKt.fluxScopeDisposable(value, (Content2) input);
            default:
                // No builder passes another kind.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
