/*
 * Looks up views by first asking a wrapped container, falling back to a fragment host when that
 * container has no view.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends FragmentViewContainer {

    public final androidx.fragment.app.i host;
    public final FragmentViewContainer delegate;

    public FragmentViewFinder(androidx.fragment.app.i iVar, FragmentViewContainer container) {
        this.host = iVar;
        this.delegate = container;
    }

    @Override
    public final View findView(int i) {
        FragmentViewContainer container = this.delegate;
        // The host is consulted only when the delegate reports no view, so the delegate wins
        // whenever both have one.
        return container.hasView() ? container.findView(i) : this.host.onFindViewById(i);
    }

    @Override
    public final boolean hasView() {
        return this.delegate.hasView() || this.host.onHasView();
    }
}
