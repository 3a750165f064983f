/*
 * Re-invokes a composable with the stored modifier, action, footer model and change flags, acting
 * as a two-argument function that receives the Composer first.
 */
package unnamed;

public final class RecomposeContent implements BinaryInvoker {

    public final int mode;

    public final Modifier2 modifier;

    public final Function0 action;

    public final ComposeFooterModel footerModel;

    public final int changed;

    /**
     * The constructor takes changed before mode, the reverse of the field order, so callers pass
     * the flags fourth and the mode fifth.
     */
    public RecomposeContent(Modifier2 modifier2, Function0 function0, ComposeFooterModel composeFooterModel, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier2;
        this.action = function0;
        this.footerModel = composeFooterModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is read, as the Composer, and both branches return the shared
        // Unit instance.
        int i = this.mode;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        int i2 = this.changed;
        ComposeFooterModel composeFooterModel = this.footerModel;
        Function0 function0 = this.action;
        Modifier2 modifier2 = this.modifier;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                LocationPermissionScreen.BackPressHandler(modifier2, function0, composeFooterModel, composer, RecomposeUtil.updateChangedFlags(i2 | 1));
                return kotlinUnit;
            default:
                LocationPermissionScreen.BackPressHandler(modifier2, function0, composeFooterModel, composer, RecomposeUtil.updateChangedFlags(i2 | 1));
                return kotlinUnit;
        }
    }
}
