/*
 * Connects a SubTabFragment to a SwipeRefreshLayout. It decides when the pull-to-refresh gesture
 * is blocked, writes a shown flag into the sub-tab view model's state flow, and triggers a reload
 * when a refresh is requested.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Collection;
import java.util.Iterator;

public final class FeedRefreshController implements StateChangeListener2, SwipeChildScrollChecker, RefreshCallback {

    public final SubTabFragment controller;

    public FeedRefreshController(SubTabFragment controller) {
        this.controller = controller;
    }

    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout) {
        WebViewHolder webViewHolder = this.controller.webSubTabHelper;
        if (webViewHolder != null && webViewHolder.webView.canScrollVertically(-1)) {
            return true;
        }
        WebViewHolder webViewHolder2 = this.controller.webSubTabHelper;
        if ((webViewHolder2 != null && !webViewHolder2.webView.atPageEnd) || ((WebSubTabUiState) ((WebSubTabViewModel) this.controller.browserViewModelDelegate.getValue()).uiState.getValue()).loading) {
            return true;
        }
        SubTabConstants subTabConstants = SubTabConfig.constants;
        String currentUrl = this.controller.getSubTabViewModel().state.currentUrl;
        subTabConstants.getClass();
        Intrinsics.checkNotNullParameter(currentUrl, "currentUrl");
        Iterable slotNames = (Iterable) SubTabConstants.asGroupSlotNames;
        // Matching ignores case, so "ABC" matches "abc"; an empty name collection skips the loop
        // and yields false.
        if (!(slotNames instanceof Collection) || !((Collection) slotNames).isEmpty()) {
            Iterator it = slotNames.iterator();
            while (it.hasNext()) {
                if (StringsKt.equals((String) it.next(), currentUrl, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onStateChanged(boolean show) {
        WebSubTabState value;
        MutableStateFlow mutableStateFlow = this.controller.getSubTabViewModel().stateFlow;
        do {
            value = (WebSubTabState) mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, WebSubTabState.copy$default(value, false, show, null, false, false, false, false, null, 0, null, null, 4093)));
    }

    @Override
    public void refresh() {
        this.controller.getSubTabViewModel().reload();
    }
}
