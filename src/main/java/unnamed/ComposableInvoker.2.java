/*
 * Holds the arguments of one of two composable calls so that the composer can run the call again.
 * The MainTabUiModel constructor sets case 0, which calls MainTabBar.TabLabel, and the Function0
 * constructor sets case 1, which calls ActionComposables.ActionButton. Each call passes changed
 * with bit 0 set through ChangedFlagsUtil.updateFlags.
 */
package unnamed;

public final class ComposableInvoker implements BinaryInvoker {
    public final int caseIndex;
    public final Object target;
    public final boolean flagA;
    public final boolean flagB;
    public final Modifier2 modifier;
    public final int changed;

    public ComposableInvoker(Function0 target,
                             Modifier2 modifier, boolean flagA,
                             boolean flagB, int changed) {
        // Only the constructor sets the case, which keeps target's runtime type matched to the
        // cast in invoke.
        caseIndex = 1;
        this.target = target;
        this.modifier = modifier;
        this.flagA = flagA;
        this.flagB = flagB;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int i = caseIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i2 = changed;
        Object obj = target;
        switch (i) {
            case 0: {
                MainTabUiModel model = (MainTabUiModel) obj;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int changedFlags = ChangedFlagsUtil.updateFlags(i2 | 1);
                MainTabBar.TabLabel(model, flagA, flagB, modifier, composer, changedFlags);
                return unitValue;
            }
            default: {
                Function0 function0 = (Function0) obj;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int iJ = ChangedFlagsUtil.updateFlags(i2 | 1);
                ActionComposables.ActionButton(function0, modifier, flagA, flagB, composer, iJ);
                return unitValue;
            }
        }
    }

    public ComposableInvoker(MainTabUiModel target,
                             boolean flagA, boolean flagB,
                             Modifier2 modifier, int changed) {
        // The argument order differs from the other constructor: here the flags come before the
        // modifier.
        caseIndex = 0;
        this.target = target;
        this.flagA = flagA;
        this.flagB = flagB;
        this.modifier = modifier;
        this.changed = changed;
    }
}
