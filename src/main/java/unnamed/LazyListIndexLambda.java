/*
 * One-argument function over a LazyListController whose behaviour is fixed by kind. Kind 0 maps an
 * item key to its index; any other kind takes an index, checks it against the current item count
 * and launches a scroll coroutine in the controller's scope, returning true.
 */
package unnamed;

public final class LazyListIndexLambda extends Lambda implements Function1 {
    public final int kind;
    public final LazyListController state;

    public LazyListIndexLambda(LazyListController lazyListState, int i) {
        super(1);
        this.kind = i;
        this.state = lazyListState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                Object obj = p0;
                // Items are read fresh from the provider on each call; the first matching key
                // wins, and -1 means no item has that key.
                LazyListItems lazyListItems = (LazyListItems) this.state.itemsProvider.invoke();
                int itemCount = lazyListItems.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    if (lazyListItems.getItemKey(i).equals(obj)) {
                        return Integer.valueOf(i);
                    }
                }
                return -1;
            default:
                int intValue = ((Number) p0).intValue();
                LazyListController lazyListController = this.state;
                LazyListItems lazyListItems2 = (LazyListItems) lazyListController.itemsProvider.invoke();
                // With 3 items, indexes 0 to 2 pass, while -1 or 3 build the out-of-bounds message
                // for BoundsCheck.require.
                if (intValue < 0 || intValue >= lazyListItems2.getItemCount()) {
                    StringBuilder m = MiscUtils.buildPrefixedBuilder(intValue, "Can't scroll to index ", ", it is out of bounds [0, ");
                    m.append(lazyListItems2.getItemCount());
                    m.append(')');
                    BoundsCheck.require(m.toString());
                }
                CoroutineLauncher.launch(lazyListController.getScope(), null, null, new BrowserSuspendLambda(lazyListController, intValue, null, 7), 3);
                return Boolean.TRUE;
        }
    }
}
