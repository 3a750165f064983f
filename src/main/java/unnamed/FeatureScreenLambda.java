/*
 * Captures every argument of StableClickHandler.featureScreen so the call can be repeated with a
 * new composer. invoke ignores the incoming int, rebuilds the changed flags from the stored _flag
 * and returns Unit.
 */
package unnamed;

import java.util.Map;

public final class FeatureScreenLambda extends uta implements BinaryInvoker {
    public final pz text;
    public final Modifier2 modifier;

    public final f0h clickedTa;

    public final s97 logoResId;

    public final int maxLines;

    public final boolean enabled;

    public final int contentPadding;

    public final int alignment;

    public final Map listeners;

    /**
     * Changed-flags bitmask from the original call; invoke reuses it rather than the value it
     * receives.
     */
    public final int _flag;

    public FeatureScreenLambda(pz text, Modifier2 modifier2, f0h textStyle, s97 function1, int i, boolean z, int i2, int i3, Map map, int i4) {
        super(2);
        this.text = text;
        this.modifier = modifier2;
        this.clickedTa = textStyle;
        this.logoResId = function1;
        this.maxLines = i;
        this.enabled = z;
        this.contentPadding = i2;
        this.alignment = i3;
        this.listeners = map;
        this._flag = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j84 composer = (j84) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed in before the flags are updated and passed on.
        int changedFlags = ChangedFlagsUtil.updateChangedFlags(this._flag | 1);
        Map map = this.listeners;
        StableClickHandler.featureScreen(this.text, this.modifier, this.clickedTa, this.logoResId, this.maxLines, this.enabled, this.contentPadding, this.alignment, map, composer, changedFlags);
        return KotlinUnit.INSTANCE;
    }
}
