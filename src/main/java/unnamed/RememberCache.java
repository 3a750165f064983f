/*
 * Returns the arrangement and alignment pair wrapped in an ArgsHolder. The default pair gets a
 * shared instance, and any other pair is remembered per composition and rebuilt only when either
 * input changes.
 */
package unnamed;

public abstract class RememberCache {
    public static final ArgsHolder defaultArgs = new ArgsHolder(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS);

    public static final ArgsHolder rememberArgs(Arrangement horizontalArrangement, Alignment alignment, Composer composer, int i) {
        int i2;
        if (UiComposablesKt.areEqual(horizontalArrangement, ArrangementUtils.spaceBetweenArranger) && UiComposablesKt.areEqual(alignment, WebViewHelper.START_HALF_BIAS)) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // An empty group still opens and closes so both paths keep a group at this point.
            composerImpl.startGroup(346089448);
            composerImpl.endGroup(false);
            return defaultArgs;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startGroup(346143295);
        // both change checks always run, arrangement first
        if (((((i & 14) ^ 6) > 4 && composerImpl2.changed(horizontalArrangement)) || (i & 6) == 4)
                | ((((i & 112) ^ 48) > 32 && composerImpl2.changed(alignment)) || (i & 48) == 32)) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        Object rememberedValue = composerImpl2.rememberedValue();
        if (i2 != 0 || rememberedValue == ComposerCompanion.shared) {
            rememberedValue = new ArgsHolder(horizontalArrangement, alignment);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        ArgsHolder argsHolder = (ArgsHolder) rememberedValue;
        composerImpl2.endGroup(false);
        return argsHolder;
    }
}
