/*
 * Defers a call on a BrowserView, given a trend list, until invoke runs; the call is chosen by the
 * action code fixed at construction.
 */
package unnamed;

public final class DeferredAction implements p97 {
    public final int action;
    public final BrowserView view;
    public final RealtimeTrendItems items;

    public DeferredAction(BrowserView view, RealtimeTrendItems items, int action) {
        this.action = action;
        this.view = view;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        aih unit = aih.a;
        RealtimeTrendItems realtimeTrendItems = this.items;
        BrowserView browserView = this.view;
        // Action 0 shows, 1 updates and any other value hides; each passes the items' list, and
        // invoke then returns aih.a.
        switch (this.action) {
            case 0:
                browserView.show(realtimeTrendItems.list);
                break;
            case 1:
                browserView.update(realtimeTrendItems.list);
                break;
            default:
                browserView.hide(realtimeTrendItems.list);
                break;
        }
        return unit;
    }
}
