/*
 * Restart block for a composable: it captures every argument of ControlsContent.render, so Compose
 * can run that call again with the same inputs when its scope is invalidated.
 */
package unnamed;

public final class ControlsContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final String title;
    public final boolean enabled;
    public final Function1 block1;
    public final Function1 block2;
    public final Function0 block3;
    public final Function1 block4;
    public final Function1 block5;
    /**
     * The changed mask from the first call; invoke reuses it with the lowest bit set.
     */
    public final int changed;
    /**
     * Passed through to render unchanged on every re-run.
     */
    public final int flags;

    public ControlsContentLambda(Modifier2 modifier, String title, boolean enabled, Function1 block1, Function1 block2, Function0 block3, Function1 block4, Function1 block5, int changed, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.block4 = block4;
        this.block5 = block5;
        this.changed = changed;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer and the second is ignored; the stored mask with bit 0
        // set goes through updateChangedFlags, as Compose restart blocks do.
        int $dirty = Bits.updateChangedFlags(this.changed | 1);
        ControlsContent.render(this.modifier, this.title, this.enabled, this.block1, this.block2, this.block3, this.block4, this.block5, (Composer) obj, $dirty, this.flags);
        return Unit.INSTANCE;
    }
}
