/*
 * Holds the arguments of a tooltip render call so it can be run later with a Composer. invoke
 * passes every stored value, the composer and the recomputed flags to renderFabTooltip, then
 * returns the unit value.
 */
package unnamed;

public final class LayoutRenderer implements BinaryInvoker {
    public final int changed;
    public final Function0 colors;
    public final String contentDescription;
    public final boolean isPressed;
    public final boolean isSelected;
    public final int flags;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Modifier2 modifier;
    public final Function0 shape;

    public LayoutRenderer(Function0 function0, boolean z, boolean z2, boolean z3, boolean z4, Function0 function02, Modifier2 modifier2, String str, int i, int i2) {
        this.colors = function0;
        this.isPressed = z;
        this.isVisible = z2;
        this.isEnabled = z3;
        this.isSelected = z4;
        this.shape = function02;
        this.modifier = modifier2;
        this.contentDescription = str;
        this.flags = i;
        this.changed = i2;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        // Sets the lowest bit of the stored flags before updateChangedFlags; flags 4 goes in as 5.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.flags | 1);
        // The first argument is cast directly to Composer, so it must be one; the second argument
        // is ignored.
        AudioHeaderUtils.renderFabTooltip(this.colors, this.isPressed, this.isVisible, this.isEnabled, this.isSelected, this.shape, this.modifier, this.contentDescription, (Composer) obj, updatedFlags, this.changed);
        return KotlinUnit.INSTANCE;
    }
}
