/*
 * Holds every argument of one ComposeUiHelpers.DialogContent call so that call can run again later
 * as a two-argument function that takes a composer.
 */
package unnamed;

public final class ParamsInvoker implements da7 {
    public final int $$changed;
    public final boolean $enabled;
    public final float $elevation;
    public final p97 $onClose;
    public final Integer $this_surveySheetContent;
    public final da7 $tallBody;
    public final g2c $tallTitle;
    public final int $$dirty;
    public final float $alpha;
    public final MainBottomSheetColors $colors;
    public final ComposableLambda2 $closeButton;

    public ParamsInvoker(Integer value, p97 function0, g2c modifier, da7 function2, ComposableLambda2 function22, float f, boolean z, float f2, MainBottomSheetColors colors, int i, int i2) {
        $this_surveySheetContent = value;
        $onClose = function0;
        $tallTitle = modifier;
        $tallBody = function2;
        $closeButton = function22;
        $elevation = f;
        $enabled = z;
        $alpha = f2;
        $colors = colors;
        $$dirty = i;
        $$changed = i2;
    }

    // Re-runs the dialog content with the captured arguments and updated change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        j84 composer = (j84) obj;
        ((Integer) obj2).getClass();
        // $$dirty has its lowest bit set before i2n.j transforms it, while $$changed passes
        // unchanged; fields match the constructor arguments by position, not by name, so the value
        // argument lands in $this_surveySheetContent.
        ComposeUiHelpers.DialogContent($this_surveySheetContent, $onClose, $tallTitle, $tallBody, $closeButton, $elevation, $enabled, $alpha, $colors, composer, i2n.j($$dirty | 1), $$changed);
        return aih.a;
    }
}
