/*
 * Two-argument callback that renders UsersRoute.UserListContent with the captured mode, model,
 * enabled flag, click handler and modifier, using the first argument as the composer. Both kinds
 * take the same path.
 */
package unnamed;

public final class ResultCallback2 implements BinaryInvoker {
    public final int kind;
    public final boolean enabled;
    public final BindingStateModel model;
    public final AdapterHandlerState mode;
    public final Modifier2 modifier;
    public final UnaryInvoker onClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        KotlinUnit rv = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int i2 = ChangedFlagsUtil.updateChangedFlags(24577);
                UsersRoute.UserListContent(this.mode, this.model, this.enabled, this.onClick, this.modifier, composer, i2);
                return rv;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int i3 = ChangedFlagsUtil.updateChangedFlags(24577);
                UsersRoute.UserListContent(this.mode, this.model, this.enabled, this.onClick, this.modifier, composer2, i3);
                return rv;
        }
    }

    /**
     * Captures the arguments replayed on each invoke; i2 becomes the kind.
     */
    public ResultCallback2(AdapterHandlerState adapterHandlerState, BindingStateModel bindingStateModel, boolean z, UnaryInvoker onClick, Modifier2 modifier, int i, int i2) {
        this.kind = i2;
        this.mode = adapterHandlerState;
        this.model = bindingStateModel;
        this.enabled = z;
        this.onClick = onClick;
        this.modifier = modifier;
    }
}
