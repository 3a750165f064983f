/*
 * Holds the arguments for one Toggle call and replays them with whatever composer invoke receives.
 */
package unnamed;

public final class ToggleInvoker extends uta implements da7 {

    public final boolean $checked;

    public final p97 $onCheckedChange;

    public final g2c $modifier;

    public final boolean $enabled;

    public final long $shape;

    public final long $tabPositions;

    public final o64 $elevation;

    public ToggleInvoker(boolean z, p97 function0, g2c modifier, boolean z2, long j, long j2, o64 elevation, int i2) {
        super(2);
        this.$checked = z;
        this.$onCheckedChange = function0;
        this.$modifier = modifier;
        this.$enabled = z2;
        this.$shape = j;
        this.$tabPositions = j2;
        this.$elevation = elevation;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p2 must be a Number; its int value is read but not used.
        j84 composer = (j84) p1;
        ((Number) p2).intValue();
        // The flag word comes from a fixed constant, so each call passes the same value regardless
        // of p2.
        int flags = i2n.j(12582913);
        ToggleKt.Toggle(this.$checked, this.$onCheckedChange, this.$modifier, this.$enabled, this.$shape, this.$tabPositions, this.$elevation, composer, flags);
        return aih.a;
    }
}
