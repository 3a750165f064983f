/*
 * Returns a TextStyleHolder for an arrangement and alignment inside composition. When both equal
 * the center arranger and START_BIAS, it reuses the shared defaultValue. Otherwise the holder is
 * stored in the composer's slot and rebuilt only when either argument changed or the slot is still
 * empty. The two paths open groups with different keys.
 */
package unnamed;

public abstract class RememberCache2 {
    public static final TextStyleHolder defaultValue = new TextStyleHolder(ArrangementUtils.centerArranger, WebViewHelper.START_BIAS);

    public static final TextStyleHolder rememberValue(ArrangementSpec arrangement, Bias1D alignment, ComposeContext composer, int $changed) {
        if (arrangement.equals(ArrangementUtils.centerArranger) && ObjectEquality.areEqual(alignment, WebViewHelper.START_BIAS)) {
            ComposeContextImpl companion = (ComposeContextImpl) composer;
            companion.startReplaceableGroup(-848964613);
            companion.endReplaceableGroup(false);
            return defaultValue;
        }
        ComposeContextImpl companion2 = (ComposeContextImpl) composer;
        companion2.startReplaceableGroup(-848913742);
        // Both change checks are always evaluated (non-short-circuit '|')
        boolean invalid$iv = (((($changed & 14) ^ 6) > 4 && companion2.changed(arrangement)) || ($changed & 6) == 4)
                | (((($changed & 112) ^ 48) > 32 && companion2.changed(alignment)) || ($changed & 48) == 32);
        Object rememberedValue = companion2.rememberedValue();
        if (invalid$iv || rememberedValue == SlotSentinel.EMPTY) {
            rememberedValue = new TextStyleHolder(arrangement, alignment);
            companion2.updateRememberedValue(rememberedValue);
        }
        TextStyleHolder result = (TextStyleHolder) rememberedValue;
        companion2.endReplaceableGroup(false);
        return result;
    }
}
