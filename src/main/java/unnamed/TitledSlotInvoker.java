/*
 * Deferred call to the TitledSlot composable. The constructor captures its title, link preview,
 * modifier, callback and flags, and invoke replays the call with the composer it receives,
 * returning KotlinUnit.INSTANCE.
 */
package unnamed;

public final class TitledSlotInvoker implements ComposableInvoker {
    public final int variant;
    public final String title;
    public final LinkPreview linkPreview;
    public final Modifier2 modifier;
    public final SlotCallback onEvent;
    public final int changed;
    public final int defaults;

    public TitledSlotInvoker(String title, LinkPreview linkPreview, Modifier2 modifier, SlotCallback onEvent, int changed, int defaults, int variant) {
        this.variant = variant;
        this.title = title;
        this.linkPreview = linkPreview;
        this.modifier = modifier;
        this.onEvent = onEvent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the same TitledSlot call, so every variant value behaves alike;
        // changedArg is not read.
        int variant = this.variant;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        int changed = this.changed;
        switch (variant) {
            case 0: {
                Composer2 composer = (Composer2) composerArg;
                // The low bit is set on the captured changed flags before they pass through
                // updateChangedFlags. composerArg must be a Composer2, or the cast throws a
                // ClassCastException.
                int flags = ChangedFlagsUtil.updateChangedFlags(changed | 1);
                SlotComponentsKt.TitledSlot(this.title, this.linkPreview, this.modifier, this.onEvent, composer, flags, this.defaults);
                return unit;
            }
            default: {
                Composer2 composer = (Composer2) composerArg;
                int flags = ChangedFlagsUtil.updateChangedFlags(changed | 1);
                SlotComponentsKt.TitledSlot(this.title, this.linkPreview, this.modifier, this.onEvent, composer, flags, this.defaults);
                return unit;
            }
        }
    }
}
