/*
 * Carries out four URL actions for one browser tab: copying the URL to the clipboard, building a
 * confirmation dialog around it, opening it in the current or a new tab, and downloading it. The
 * copy, dialog and download handlers first check DatabaseComposeUtils.isActivityGone and do
 * nothing when it reports true. The tab-opening handler goes through the link resolver and then
 * the activity's view model. All handlers share the activity, context, resolver, tab view and tab
 * id that are fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.widget.Toast;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;

public final class BrowserActionBridge implements ViewCallback {
    public final WebUriHandler linkResolver;
    /**
     * Handed to linkResolver.handleUrl together with the URL.
     */
    public final NestedScrollTouchView tabContext;
    public final BrowserActivity browserActivity;
    /**
     * Used in onError to look up this tab's UI state for the scrap restriction check.
     */
    public final String tabId;
    public final Context context;

    public BrowserActionBridge(NestedScrollTouchView tabContext, WebUriHandler linkResolver, Context context, String tabId, BrowserActivity browserActivity) {
        this.linkResolver = linkResolver;
        this.tabContext = tabContext;
        this.browserActivity = browserActivity;
        this.tabId = tabId;
        this.context = context;
    }

    @Override
    public final void onClick(String url) {
        BrowserActivity browserActivity = this.browserActivity;
        // The activity supplies both the clipboard service and the toast context, so nothing is
        // done once it is reported gone.
        if (DatabaseComposeUtils.isActivityGone(browserActivity)) {
            return;
        }

        Object clipboardManagerService = browserActivity.getSystemService("clipboard");
        // getClass() only forces a NullPointerException when the clipboard service is missing,
        // before the cast.
        clipboardManagerService.getClass();
        ((ClipboardManager) clipboardManagerService).setText(url);
        // The confirmation toast appears only on API level 32 and below; on later levels the copy
        // happens without a toast.
        if (Build.VERSION.SDK_INT <= 32) {
            android.widget.Toast.makeText(browserActivity, R.string.url_copied, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDismiss(String url) {
        BrowserActivity browserActivity = this.browserActivity;
        if (DatabaseComposeUtils.isActivityGone(browserActivity)) {
            return;
        }

        // The builder receives the message resource, an OK entry paired with an ActivityUrlLambda
        // that holds the activity and URL, and a Cancel entry paired with IndexedLambda(3); the
        // finished chain is then passed to UiHelper.removeDialogMinHeight.
        qob builder = new qob(browserActivity, 0);
        builder.e(R.string.message_before_opening_default_browser);
        qob dialogBuilder = builder.g(R.string.ok, new ActivityUrlLambda(browserActivity, 0, url))
                .f(R.string.cancel, new IndexedLambda(3));

        UiHelper.removeDialogMinHeight(dialogBuilder);
    }

    @Override
    public final void onResult(String url, String referrer, boolean isNewTab) {
        // The resolver is consulted before the browser opens anything; only a result other than
        // HANDLED falls through to a view model request.
        if (linkResolver.handleUrl(tabContext, url, null).equals(UrlHandleResult.HANDLED)) {
            return;
        }
        int rootIndex = BrowserActivity.ROOT_INDEX;
        // isNewTab chooses between OpenUrlAsNewTab and OpenUrl; both requests carry the referrer
        // and false.
        browserActivity.getViewModel().onRequest(isNewTab ? new BrowserRequest.OpenUrlAsNewTab(url, 28, referrer, false)
                : new BrowserRequest.OpenUrl(url, 12, referrer, false));
    }

    @Override
    public final void onError(String url, String message) {
        BrowserActivity browserActivity = this.browserActivity;
        if (DatabaseComposeUtils.isActivityGone(browserActivity)) {
            return;
        }
        int rootIndex = BrowserActivity.ROOT_INDEX;
        BrowserTabUiState state = browserActivity.findTabState(tabId);
        // A page with isScrapRestriction set blocks the download with a toast; a missing tab
        // state, page meta or scrap info lets the download go ahead.
        if (state != null) {
            ShareData s = state.pageMeta;
            if (s != null) {
                if (s.scrapInfo != null && s.scrapInfo.isScrapRestriction) {
                    Toast.makeText(context, R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        Downloader downloader = browserActivity.downloader;
        // downloader must be assigned before this runs; if it is null, Kotlin's
        // uninitialized-property exception is thrown and the throw null below is never reached.
        if (downloader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloader");
            throw null;
        }
        downloader.download(browserActivity, url, message, null, null, null, null, null);
    }
}
