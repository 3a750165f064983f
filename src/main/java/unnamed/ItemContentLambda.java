/*
 * Two-argument callback that renders a spinner with the captured modifier and the captured changed
 * and defaults flags, then returns Unit.
 */
package unnamed;

public final class ItemContentLambda extends uta implements BinaryInvoker {

    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public ItemContentLambda(int i, int i2, Modifier2 modifier2) {
        super(2);
        this.modifier = modifier2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        ((Number) obj2).intValue();
        // The changed flags are ORed with 1 before they pass through updateChangedFlags. The
        // second argument is unboxed but its value is not used.
        SpinnerRenderer.render(ChangedFlagsUtil.updateChangedFlags(this.changed | 1), this.defaults, composer, this.modifier);
        return KotlinUnit.INSTANCE;
    }
}
