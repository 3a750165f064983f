/*
 * Captures the arguments of a ClickableBox call so the call can be replayed later as a
 * two-argument function. invoke receives a composer and a change value, then repeats the call with
 * the stored fields and returns Unit.
 */
package unnamed;

public final class ClickableBoxLambda extends ArityLambda implements BinaryInvoker {
    public final ComposableLambda2 owner;
    public final Modifier2 state;
    public final BinaryInvoker onClick;
    public final BinaryInvoker onLongClick;
    public final ShapeSpec shape;
    public final long offsetX;
    public final long offsetY;
    public final long width;
    public final long height;
    public final long elevation;

    public ClickableBoxLambda(ComposableLambda2 owner,
       Modifier2 state,
       BinaryInvoker onClick,
       BinaryInvoker onLongClick,
       ShapeSpec shape,
       long offsetX,
       long offsetY,
       long width,
       long height,
       long elevation,
       int flags) {
        // Arity 2 matches invoke, which takes the composer and the change value.
        super(2);
        this.owner = owner;
        this.state = state;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        ((Number) changed).intValue();
        // Passes every captured field unchanged, plus the composer received here and a flags value
        // computed from 7 rather than from the incoming change argument.
        ClickableBoxKt.ClickableBox(this.owner,
                this.state,
                this.onClick,
                this.onLongClick,
                this.shape,
                this.offsetX,
                this.offsetY,
                this.width,
                this.height,
                this.elevation,
                composer,
                ChangedFlagsUtil.changedFlags(7));
        return KotlinUnit.INSTANCE;
    }
}
