/*
 * Defers a call to ItemComposables.drawInfoRow. The constructor captures every argument except the
 * composer, and invoke passes in the composer it receives as its first argument, then returns
 * KotlinUnit.INSTANCE. The second argument must be an Integer, but only its non-nullness matters.
 * Both branches of the kind switch run identical steps, so kind does not change the result.
 */
package unnamed;

public final class ActionLambda3 implements BinaryInvoker {
    public final int kind;
    public final PostUiModel source;
    public final Modifier2 target;
    public final int startX;
    public final int startY;
    public final boolean first;
    public final boolean second;
    public final RowTextStyle extra;
    public final Lambda1 scope;
    public final int level;
    public final int count;

    public ActionLambda3(PostUiModel source, Modifier2 target, int startX, int startY, boolean first, boolean second, RowTextStyle extra, Lambda1 scope, int level, int count, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.startX = startX;
        this.startY = startY;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.scope = scope;
        this.level = level;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        KotlinUnit unit;
        switch(kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) p1;
                Integer integer = (Integer) p2;
                // getClass() here only forces a NullPointerException when the Integer argument is
                // null; the value itself is never read.
                integer.getClass();
                // Bit 0 is forced on in level before it goes through markChanged; for level 6 the
                // input is 7. count is passed as the final argument.
                int a2 = ChangedFlagsUtil.markChanged(this.level | 1);
                unit = KotlinUnit.INSTANCE;
                ItemComposables.drawInfoRow(this.source, this.target, this.startX, this.startY, this.first, this.second, this.extra, this.scope, composer, a2, count);
                break;
            }
            default: {
                ComposeContext composer = (ComposeContext) p1;
                Integer integer = (Integer) p2;
                integer.getClass();
                int a2 = ChangedFlagsUtil.markChanged(this.level | 1);
                unit = KotlinUnit.INSTANCE;
                ItemComposables.drawInfoRow(this.source, this.target, this.startX, this.startY, this.first, this.second, this.extra, this.scope, composer, a2, count);
                break;
            }

        }
        return unit;
    }
}
