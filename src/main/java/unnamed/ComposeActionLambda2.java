/*
 * Compose callback that renders one of two composables from the same modifier, model and click
 * callback when invoked with a composer and a changed-flags value. Kind 0 draws
 * AccountUiUtils.AccountRow and any other kind draws NativeAdUtils.ThemedAdContent.
 */
package unnamed;

public final class ComposeActionLambda2 implements BinaryInvoker {
    public final BotLinkUiModel pagerState;
    public final UnaryInvoker onClick;
    public final Modifier2 modifier;
    /**
     * Selects the composable in invoke: 0 gives AccountRow, and every other value gives
     * ThemedAdContent.
     */
    public final int kind;

    public ComposeActionLambda2(Modifier2 modifier, BotLinkUiModel pagerState,
                                UnaryInvoker onClick, int index, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        KotlinUnit result = KotlinUnit.INSTANCE;
        Modifier2 modifier = this.modifier;
        BotLinkUiModel model = this.pagerState;
        UnaryInvoker callback = this.onClick;

        // arg2 is only null-checked. The flags passed on are always ChangedFlagsUtil.update(65),
        // not the caller's value.
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();

                AccountUiUtils.AccountRow(
                        modifier,
                        model,
                        callback,
                        composer,
                        ChangedFlagsUtil.update(65)
                );
                return result;

            default:
                UiComposer composer0 = (UiComposer) arg1;
                ((Integer) arg2).getClass();

                NativeAdUtils.ThemedAdContent(
                        modifier,
                        model,
                        callback,
                        composer0,
                        ChangedFlagsUtil.update(65)
                );
                return result;
        }
    }
}
