/*
 * Two-argument callback used during composition: it takes a composer and an Integer, calls one of
 * two draw functions with the stored modifier, alpha, seed and flags, and returns unit. Mode 0
 * picks DrawRoundedBackground; any other mode picks QueryBuilder.drawItem.
 */
package unnamed;

public final class TransitionLambda implements BinaryInvoker {
    public final Modifier2 source;
    public final float alpha;
    public final long seed;
    public final int flags;
    public final int mode;

    public TransitionLambda(Modifier2 modifier2, float f, long j, int i, int i2) {
        this.mode = i2;
        this.source = modifier2;
        this.alpha = f;
        this.seed = j;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        int i2 = this.flags;
        switch (i) {
            case 0:
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                // The flags are ORed with 1 and passed through updateFlags before the call; the
                // Integer argument is only null-checked.
                SearchSuggestItemsKt.DrawRoundedBackground(this.alpha, ChangedFlagsUtil.updateFlags(i2 | 1), this.seed, composer, this.source);
                return unit;
            default:
                ComposerScope composer2 = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                QueryBuilder.drawItem(this.alpha, ChangedFlagsUtil.updateFlags(i2 | 1), this.seed, composer2, this.source);
                return unit;
        }
    }
}
