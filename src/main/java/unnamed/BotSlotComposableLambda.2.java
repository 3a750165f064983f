/*
 * Stores every argument of an ErrorStateViews.ErrorScreen call so the call can be replayed later
 * as a two-argument function of a composer and a changed value. Each call reuses the stored
 * arguments with the composer it is given. The incoming changed value is only unboxed; the stored
 * flags are used instead, with their lowest bit set.
 */
package unnamed;

public final class BotSlotComposableLambda implements TwoArgFunction {

    public final ComposerScope composer;
    public final String slotId;
    public final UiModifier modifier;
    public final ClickAction onClick;
    public final SlotColors colors;
    public final boolean enabled;
    public final SlotTypography typography;
    public final float elevation;
    public final int changedFlags;

    public BotSlotComposableLambda(ComposerScope composer, String slotId, UiModifier modifier, ClickAction onClick, SlotColors colors, boolean enabled, SlotTypography typography, float elevation, int changedFlags) {
        this.composer = composer;
        this.slotId = slotId;
        this.modifier = modifier;
        this.onClick = onClick;
        this.colors = colors;
        this.enabled = enabled;
        this.typography = typography;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer uiComposer = (UiComposer) composerArg;
        ((Integer) changed).intValue();
        // Bit 1 is ORed in before the helper adjusts the flags; for example, stored flags 6 become
        // 7 before updateChangedFlags runs.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        ErrorStateViews.ErrorScreen(this.composer, this.slotId, this.modifier, this.onClick, this.colors, this.enabled, this.typography, this.elevation, uiComposer, updatedFlags);
        return UnitResult.INSTANCE;
    }
}
