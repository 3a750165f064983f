/*
 * Stores its constructor arguments and, when invoked with a Composer and an Integer, passes them
 * to ComposeHelpers.ShowToggleCards with a changed-flags value and returns KotlinUnit. Both switch
 * branches do identical work, so kind does not change the outcome.
 */
package unnamed;

public final class ActionInvoker6 implements BinaryInvoker {
    public final int kind;
    public final SpecialDay first;
    public final Function0 second;
    public final Function0 third;
    public final Modifier2 options;
    public final boolean enabled;

    public ActionInvoker6(SpecialDay specialDay, Function0 function0, Function0 function02, Modifier2 options, boolean enabled, int flags, int kind) {
        this.kind = kind;
        this.first = specialDay;
        this.second = function0;
        this.third = function02;
        this.options = options;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but not used; in both branches the changed value
                // comes from the constant 1.
                int changed = ChangedFlagsUtil.updateChangedFlags(1);
                ComposeHelpers.ShowToggleCards(this.first, this.second, this.third, this.options, this.enabled, composer, changed);
                return kotlinUnit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = ChangedFlagsUtil.updateChangedFlags(1);
                ComposeHelpers.ShowToggleCards(this.first, this.second, this.third, this.options, this.enabled, composer2, changed2);
                return kotlinUnit;
        }
    }
}
