/*
 * Measures an optional Placeable: invoke takes its measured width and height, or 0 for both when
 * the Placeable is null, packs the pair with IntPair3.offset and returns Unit. The two branches
 * selected by branch run the same steps.
 */
package unnamed;

public final class RegionTimeLambda extends FunctionImpl implements Function1 {
    public final int branch;
    public final FlowLayoutOverflowState tracker;
    public final LayoutSource source;

    public RegionTimeLambda(FlowLayoutOverflowState flowLayoutOverflowState, LayoutSource layoutSource, int i) {
        super(1);
        this.branch = i;
        this.tracker = flowLayoutOverflowState;
        this.source = layoutSource;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        LayoutSource layoutSource = this.source;
        int i2 = 0;
        FlowLayoutOverflowState flowLayoutOverflowState = this.tracker;
        switch (i) {
            case 0:
                // A null input is allowed and counts as a zero size, so a null Placeable packs as
                // offset(0, 0).
                Placeable placeable = (Placeable) obj;
                int i3;
                if (placeable != null) {
                    // The getClass calls on source and tracker only make these steps throw a
                    // NullPointerException if the field is null; neither field's value is
                    // otherwise read.
                    layoutSource.getClass();
                    i2 = placeable.getMeasuredWidth();
                    i3 = placeable.getMeasuredHeight();
                } else {
                    i3 = 0;
                }
                // i2 starts at 0 from its declaration, which is how the width stays 0 on the null
                // path.
                long packIntOffset2 = IntPair3.offset(i2, i3);
                new IntPair3(packIntOffset2);
                flowLayoutOverflowState.getClass();
                return unit;
            default:
                Placeable placeable2 = (Placeable) obj;
                int i4;
                if (placeable2 != null) {
                    layoutSource.getClass();
                    i2 = placeable2.getMeasuredWidth();
                    i4 = placeable2.getMeasuredHeight();
                } else {
                    i4 = 0;
                }
                long packIntOffset22 = IntPair3.offset(i2, i4);
                new IntPair3(packIntOffset22);
                flowLayoutOverflowState.getClass();
                return unit;
        }
    }
}
