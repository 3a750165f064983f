/*
 * Lets a swipe-refresh layout ask the fragment's web view whether the pull gesture may start, and
 * forwards refresh gestures to the fragment's view model.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshDelegate implements SwipeChildScrollChecker, RefreshListener {
    public final NoticeWebTabFragment fragment;

    public SwipeRefreshDelegate(NoticeWebTabFragment noticeWebTabFragment) {
        this.fragment = noticeWebTabFragment;
    }

    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout) {
        WebViewHolder webViewHolder = this.fragment.webViewHolder;
        // Returns true, which blocks the pull, when the web view can still scroll up or has
        // refresh disabled. With no web view holder, the result is false.
        return (webViewHolder != null && webViewHolder.webView.canScrollVertically(-1)) || ((webViewHolder = this.fragment.webViewHolder) != null && !webViewHolder.webView.refreshEnabled);
    }

    @Override
    public void onRefresh() {
        // The view model is fetched from the fragment on each refresh rather than cached here.
        this.fragment.getViewModel().refresh();
    }
}
