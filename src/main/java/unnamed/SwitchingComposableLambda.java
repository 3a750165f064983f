/*
 * Two-argument callback that forwards its captured arguments, the first call argument and a
 * changed-flags value to r4n.e when $switchingId is 0 and to r4n.f for any other id, returning
 * KotlinUnit.INSTANCE.
 */
package unnamed;

public final class SwitchingComposableLambda extends uta implements BinaryInvoker {
    public final Modifier2 $ancestor;
    public final Modifier3 $bounds;
    public final int $changed;
    public final int $content;
    public final Object $exitTransition;
    public final boolean $inAncestor;
    public final bs $inner;
    public final s97 $keepChild;
    public final Object $onAnimationRowCreated;
    public final SuspendInvoker2 $outer$iv;
    public final y1d $padding;
    public final int $switchingId;

    /**
     * $exitTransition and $onAnimationRowCreated are kept as Object and $padding as y1d because
     * each branch casts them to different types; a caller must pass values matching the chosen id,
     * or invoke throws ClassCastException.
     */
    public SwitchingComposableLambda(Modifier2 modifier2, Modifier3 modifier3, y1d paddingValues, Object obj, Object obj2, SuspendInvoker2 suspendInvoker2, boolean z, bs inner, s97 keepChild, int i, int i2, int i3) {
        super(2);
        this.$switchingId = i3;
        this.$ancestor = modifier2;
        this.$bounds = modifier3;
        this.$padding = paddingValues;
        this.$exitTransition = obj;
        this.$onAnimationRowCreated = obj2;
        this.$outer$iv = suspendInvoker2;
        this.$inAncestor = z;
        this.$inner = inner;
        this.$keepChild = keepChild;
        this.$content = i;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$switchingId;
        Object obj3 = this.$onAnimationRowCreated;
        Object obj4 = this.$exitTransition;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        int i2 = this.$content;
        // $switchingId selects which of the two composables is invoked again
        switch (i) {
            case 0: {
                j84 composer = (j84) obj;
                ((Number) obj2).intValue();
                ya0 arrangement = (ya0) obj4;
                Alignment2 alignment = (Alignment2) obj3;
                // Sets the lowest bit of $content before passing it through ChangedFlagsUtil.j;
                // example: 4 becomes 5, while 5 stays 5.
                int j = ChangedFlagsUtil.j(i2 | 1);
                int i4 = this.$changed;
                r4n.e(this.$ancestor, this.$bounds, this.$padding, arrangement, alignment, this.$outer$iv, this.$inAncestor, this.$inner, this.$keepChild, composer, j, i4);
                return kotlinUnit;
            }
            default: {
                j84 composer2 = (j84) obj;
                ((Number) obj2).intValue();
                // This branch needs $padding to be a z1d instance, not just the stored y1d type.
                z1d padding = (z1d) this.$padding;
                wa0 arrangement2 = (wa0) obj4;
                z31 alignment2 = (z31) obj3;
                int j2 = ChangedFlagsUtil.j(i2 | 1);
                int i5 = this.$changed;
                r4n.f(this.$ancestor, this.$bounds, padding, arrangement2, alignment2, this.$outer$iv, this.$inAncestor, this.$inner, this.$keepChild, composer2, j2, i5);
                return kotlinUnit;
            }
        }
    }
}
