/*
 * Restart lambda that keeps the arguments of ScreenContent.show and calls it again with the
 * composer it is invoked with. All captured values are passed through unchanged, in the same
 * order.
 */
package unnamed;

public final class ScreenContentLambda10 extends uta implements BinaryInvoker {
    public final TimestampSource $contentSlot;
    public final ComposableLambda2 $onAction;
    public final ItemState $itemState;
    public final Modifier2 $scope;
    public final boolean $isVisible;
    public final boolean $isEnabled;
    public final ComposableLambda2 $onDismiss;

    public ScreenContentLambda10(TimestampSource contentSlot, ComposableLambda2 onAction, ItemState itemState, Modifier2 scope, boolean isVisible, boolean isEnabled, ComposableLambda2 onDismiss, int changed) {
        // The arity passed to the base lambda is 2, matching the composer and flags arguments.
        super(2);
        this.$contentSlot = contentSlot;
        this.$onAction = onAction;
        this.$itemState = itemState;
        this.$scope = scope;
        this.$isVisible = isVisible;
        this.$isEnabled = isEnabled;
        this.$onDismiss = onDismiss;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        j84 composer = (j84) obj;
        ((Number) obj2).intValue();
        // The flags passed to show are a fixed constant run through updateChangedFlags, not the
        // int received as the second argument.
        int iJ = ChangedFlagsUtil.updateChangedFlags(1572913);
        TimestampSource contentSlot = this.$contentSlot;
        ComposableLambda2 onAction = this.$onAction;
        ItemState itemState = this.$itemState;
        Modifier2 modifier = this.$scope;
        boolean z = this.$isVisible;
        boolean z2 = this.$isEnabled;
        ComposableLambda2 onDismiss = this.$onDismiss;
        // The captured Modifier2 is passed as show's modifier argument. Nothing is captured per
        // call, so each recomposition reuses the same arguments.
        ScreenContent.show(contentSlot, onAction, itemState, modifier, z, z2, onDismiss, composer, iJ);
        return KotlinUnit.INSTANCE;
    }
}
