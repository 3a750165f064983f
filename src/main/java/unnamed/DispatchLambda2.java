/*
 * Holds a tag, a flag, a callback and a scope, and when invoked with a composer passes them to one
 * of two composables chosen by kind. invoke requires the second argument to be a non-null Integer
 * and returns KotlinUnit.INSTANCE.
 */
package unnamed;

public final class DispatchLambda2 implements BinaryInvoker {
    public final String tag;
    public final boolean flag;
    public final Lambda0 callback;
    public final Modifier2 scope;
    public final int kind;

    /**
     * The kind argument is not stored. This overload always sets kind 0, so invoke calls
     * HomeFeedSlotUi.ToggleLabel.
     */
    public DispatchLambda2(String tag, boolean flag, Lambda0 callback, Modifier2 scope, int kind) {
        this.kind = 0;
        this.tag = tag;
        this.flag = flag;
        this.callback = callback;
        this.scope = scope;
    }

    /**
     * Differs from the other constructor only in parameter order. It always sets kind 1 and
     * ignores its kind argument, so invoke calls Renderer.render.
     */
    public DispatchLambda2(String tag, Modifier2 scope, boolean flag, Lambda0 callback, int kind) {
        this.kind = 1;
        this.tag = tag;
        this.scope = scope;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int value;
        switch (this.kind) {
            case 0:
            {
                ComposeContext composer = (ComposeContext) p1;
                Integer integer = (Integer) p2;
                integer.getClass();
                // Both branches pass markChanged(1), a constant, rather than any stored flags.
                value = ChangedFlagsUtil.markChanged(1);
                HomeFeedSlotUi.ToggleLabel(value, composer, this.callback, this.scope, this.tag, this.flag);
                return KotlinUnit.INSTANCE;
            }
            default:
            {
                ComposeContext composer = (ComposeContext) p1;
                Integer integer = (Integer) p2;
                integer.getClass();
                value = ChangedFlagsUtil.markChanged(1);
                Renderer.render(value, composer, this.callback, this.scope, this.tag, this.flag);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
