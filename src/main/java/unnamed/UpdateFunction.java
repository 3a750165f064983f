/*
 * A two-argument composer callback that calls SpinnerRenderer.Spinner again with the captured
 * TimeSource, modifier and long. It forces bit 1 on $displayCutoutEdges to form the flags and
 * passes $flags through unchanged.
 */
package unnamed;

public final class UpdateFunction extends uta implements da7 {
    public final TimeSource $availability;
    public final long $contextId;
    public final int $displayCutoutEdges;
    public final int $flags;
    public final g2c $onPlace;

    public UpdateFunction(TimeSource timeSource, g2c modifier, long j, int i, int i2) {
        super(2);
        this.$availability = timeSource;
        this.$onPlace = modifier;
        this.$contextId = j;
        this.$displayCutoutEdges = i;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j84 composer = (j84) obj;
        ((Number) obj2).intValue();
        SpinnerRenderer.Spinner(this.$availability, this.$onPlace, this.$contextId, composer, i2n.j(this.$displayCutoutEdges | 1), this.$flags);
        return aih.a;
    }
}
