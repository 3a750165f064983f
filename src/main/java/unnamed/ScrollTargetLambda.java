/*
 * A no-argument callback that answers a page or scroll-target query on a PagerNavigator, with the
 * branch fixed by kind at construction.
 */
package unnamed;

public final class ScrollTargetLambda extends Lambda implements Function0 {
    public final int kind;
    public final PagerNavigator owner;

    public ScrollTargetLambda(PagerNavigator owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PagerNavigator owner = this.owner;
        // Kinds 0 and 1 both return owner.currentScrollTarget(). Kind 2 returns a page number, not
        // a scroll target.
        switch (kind) {
            case 0:
                return owner.currentScrollTarget();
            case 1:
                return owner.currentScrollTarget();
            case 2:
                return owner.dragState.isActive() ? ((IntState) owner.targetPageState).getValue() : owner.nearestPage();
            // Without an active drag, the nearest page wins. During a drag, a listState value
            // other than -1 takes priority, and only when it is -1 does the offset test decide.
            default: {
                int page;
                if (!owner.dragState.isActive()) {
                    page = owner.nearestPage();
                } else if (((IntState) owner.listState).getValue() != -1) {
                    page = ((IntState) owner.listState).getValue();
                } else {
                    float abs = Math.abs(owner.offsetFraction.get());
                    Density density = owner.density;
                    PagerDefaultValue defaultValue = PagerStateDefaults.DEFAULT_VALUE;
                    // The threshold is the smaller of density.toPx(56) and half the page size,
                    // taken as a fraction of the page size. For example, with a page size of 1000
                    // and a conversion to 140, it is min(140, 500) / 1000 = 0.14. An
                    // offsetFraction of 0.2 then passes and picks pageIndex, or pageIndex + 1 when
                    // reverseState is true.
                    if (abs >= Math.abs(Math.min(density.toPx(56.0F), owner.pageSize() / 2.0F) / owner.pageSize())) {
                        boolean reversed = (Boolean) ((SnapshotMutableState) owner.reverseState).getValue();
                        int pageIndex = owner.pageIndex;
                        page = reversed ? pageIndex + 1 : pageIndex;
                    } else {
                        page = owner.nearestPage();
                    }
                }

                return owner.scrollTargetFor(page);
            }
        }
    }
}
