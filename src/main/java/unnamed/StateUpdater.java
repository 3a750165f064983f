/*
 * A zero-argument Function0 that, when invoked, writes its captured source into host.b and copies
 * scope, owner, holder, callback and the enabled flag into the ActionRequest, then returns Unit.
 */
package unnamed;

public final class StateUpdater extends Lambda implements Function0 {

    public final ActionState host;
    public final ViewModelSource source;
    public final ActionRequest state;
    public final ScopeRef scope;
    public final ClipboardReader owner;
    public final ActionDispatcher6 holder;
    public final Density callback;
    public final boolean enabled;

    public StateUpdater(ActionState host, ViewModelSource source, ActionRequest state,
                        ScopeRef scope, ClipboardReader owner, ActionDispatcher6 holder, Density callback,
                        boolean enabled) {
        super(0);
        this.host = host;
        this.source = source;
        this.state = state;
        this.scope = scope;
        this.owner = owner;
        this.holder = holder;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        host.b = source;
        ActionRequest request = state;
        boolean isEnabled = enabled;
        // request.s() runs only when disabled, and before the fields are overwritten, so it still
        // sees the request's previous scope, owner, holder, callback and flag.
        if (!isEnabled) {
            request.s();
        }
        request.f = scope;
        request.h = owner;
        request.g = holder;
        request.c = callback;
        request.enabled = isEnabled;
        return KotlinUnit.INSTANCE;
    }

}
