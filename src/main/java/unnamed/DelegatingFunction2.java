/*
 * Binary callback that re-invokes one of two render functions with a Composer and the captured
 * arguments, selected by which constructor built it. Both constructors store the same four values
 * in a different parameter order; mode 0 renders through TextInputIconUtils and mode 1 through
 * PostComposablesKt. Each call sets bit 0 of the stored flags before passing them through
 * updateChangedFlags, then returns Unit.
 */
package unnamed;

public final class DelegatingFunction2 implements BinaryInvoker {
    public final int mode;
    public final PostUiModel owner;
    public final Function1 context;
    public final Modifier2 callback;
    public final int flags;

    public DelegatingFunction2(PostUiModel owner, Function1 context, Modifier2 callback, int flags) {
        this.mode = 0;
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.flags = flags;
    }

    public DelegatingFunction2(PostUiModel owner, Modifier2 callback, Function1 context, int flags) {
        this.mode = 1;
        this.owner = owner;
        this.callback = callback;
        this.context = context;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The first argument is cast to Composer; the second is ignored.
                TextInputIconUtils.render(ChangedFlagsUtil.updateChangedFlags(this.flags | 1), (Composer) obj, this.context, this.callback, this.owner);
                return KotlinUnit.INSTANCE;
            default:
                PostComposablesKt.render(ChangedFlagsUtil.updateChangedFlags(this.flags | 1), (Composer) obj, this.context, this.callback, this.owner);
                return KotlinUnit.INSTANCE;
        }
    }
}
