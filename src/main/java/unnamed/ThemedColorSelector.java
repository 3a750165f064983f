/*
 * Three-argument invoker that maps a toggle state to a color from a ThemeColorSet, with variant
 * choosing the color pair. Each branch opens a replace group under its own key and hands the
 * chosen color, with the group close, to CommonHelpers.endGroupReturning, returning its result.
 * Variant 0 chooses between checkedColor and uncheckedColor, 1 between Color2.transparent and
 * uncheckedColor, and any other value between the disabled pair.
 */
package unnamed;

public final class ThemedColorSelector implements TernaryInvoker
{
    public final int variant;
    public final ThemeColorSet colors;

    public ThemedColorSelector(final ThemeColorSet colors, final int variant) {
        this.variant = variant;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object originalPath, Object newPath, final Object path) {
        final int variant = this.variant;
        final ToggleState toggleState = ToggleState.Unchecked;
        final ThemeColorSet colors = this.colors;
        switch (variant) {
            case 0: {
                // The first argument must be a ToggleState and the second a UiComposer, otherwise
                // the casts throw ClassCastException; the third must be a Number.
                final ToggleState toggleState2 = (ToggleState)originalPath;
                final UiComposer composer = (UiComposer)newPath;
                ((Number)path).intValue();
                // getClass makes a null state throw NullPointerException before the group opens.
                toggleState2.getClass();
                final UiComposerImpl composerImpl = (UiComposerImpl)composer;
                composerImpl.startReplaceGroup(1828048694);
                // State equal to ToggleState.Unchecked yields checkedColor; every other state
                // yields uncheckedColor.
                return CommonHelpers.endGroupReturning(composerImpl, false, toggleState2 == toggleState ? colors.checkedColor : colors.uncheckedColor);
            }
            case 1: {
                final ToggleState toggleState3 = (ToggleState)originalPath;
                final UiComposer composer2 = (UiComposer)newPath;
                ((Number)path).intValue();
                toggleState3.getClass();
                final UiComposerImpl composerImpl2 = (UiComposerImpl)composer2;
                composerImpl2.startReplaceGroup(1682116089);
                // Unchecked yields Color2.transparent; every other state yields uncheckedColor.
                return CommonHelpers.endGroupReturning(composerImpl2, false, toggleState3 == toggleState ? Color2.transparent : colors.uncheckedColor);
            }
            default: {
                final ToggleState toggleState4 = (ToggleState)originalPath;
                final UiComposer composer3 = (UiComposer)newPath;
                ((Number)path).intValue();
                toggleState4.getClass();
                final UiComposerImpl composerImpl3 = (UiComposerImpl)composer3;
                composerImpl3.startReplaceGroup(277200663);
                // Any variant other than 0 or 1 lands here: Unchecked yields checkedDisabled,
                // every other state uncheckedDisabled.
                return CommonHelpers.endGroupReturning(composerImpl3, false, toggleState4 == toggleState ? colors.checkedDisabled : colors.uncheckedDisabled);
            }
        }
    }
}
