/*
 * Zero-argument supplier over a pager, chosen by kind. Kind 0 returns a pair of the current page
 * and the float source's current value, and any other kind returns the pager's current state.
 */
package unnamed;

public final class ValueSupplier3 implements Function0 {
    public final int kind;
    public final OrientationSource owner;

    public ValueSupplier3(OrientationSource orientationSource, int i) {
        this.kind = i;
        this.owner = orientationSource;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PagerNavigator pagerNavigator = this.owner;
        switch (i) {
            case 0:
                return new Pair2(pagerNavigator.currentPage(), pagerNavigator.floatSource.getValue());
            default:
                return pagerNavigator.currentState();
        }
    }
}
