/*
 * Turns ActivityResult values into requests on the BrowserActivity view model. One class covers
 * four result types, and kind picks the extra key and Parcelable class that are read: 0 address
 * input, 1 bookmark list, 2 web history, and any other value the browser tab list. The first three
 * cases each yield a URL that is opened through BrowserRequest.OpenUrl with the same fixed extra
 * arguments. The tab-list case can open an existing tab, open a URL as a new tab, or finish the
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.browser.ui.fragment.AddressInputResult;
import net.daum.android.daum.browser.ui.fragment.BrowserTabListResult;
import net.daum.android.daum.core.ui.model.bookmark.BookmarkListResultUiModel;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.history.HistoryResult;

public final class BrowserResultCallback implements m7 {
    /**
     * Fixed at construction and used only to pick the branch in a, so one instance handles a
     * single result type.
     */
    public final int kind;
    public final BrowserActivity activity;

    public BrowserResultCallback(BrowserActivity browserActivity, int kind) {
        this.kind = kind;
        this.activity = browserActivity;
    }

    @Override
    public final void a(Object obj) {
        BrowserTabListResult result;
        switch (kind) {
            case 0:
                ActivityResult result1 = (ActivityResult) obj;
                result1.getClass();
                Intent intent = result1.a0;
                // A missing Intent short-circuits to null, and a null parsed value leaves the view
                // model untouched, so a result without this data does nothing.
                AddressInputResult inputResult = (AddressInputResult) (intent == null ? null : (Parcelable) bym.f(intent, "address_bar_result", AddressInputResult.class));
                if (inputResult != null) {
                    this.activity.getViewModel().onRequest(new BrowserRequest.OpenUrl(inputResult.url, 14, null, false));
                }
                break;
            case 1:
                ActivityResult result2 = (ActivityResult) obj;
                result2.getClass();
                Intent intent2 = result2.a0;
                BookmarkListResultUiModel model = (BookmarkListResultUiModel) (intent2 == null ? null : (Parcelable) bym.f(intent2, "bookmark_list_result", BookmarkListResultUiModel.class));
                if (model != null) {
                    this.activity.getViewModel().onRequest(new BrowserRequest.OpenUrl(model.url, 14, null, false));
                }
                break;
            case 2:
                ActivityResult result3 = (ActivityResult) obj;
                result3.getClass();
                Intent intent3 = result3.a0;
                HistoryResult historyResult = (HistoryResult) (intent3 == null ? null : (Parcelable) bym.f(intent3, "web_history_result", HistoryResult.class));
                if (historyResult != null) {
                    this.activity.getViewModel().onRequest(new BrowserRequest.OpenUrl(historyResult.url, 14, null, false));
                }
                break;
            default:
                ActivityResult result4 = (ActivityResult) obj;
                result4.getClass();
                Intent intent4 = result4.a0;
                result = (BrowserTabListResult) (intent4 == null ? null : (Parcelable) bym.f(intent4, "browser_tab_list_result", BrowserTabListResult.class));
                if (result != null) {
                    // OpenTab reopens a tab by its id, OpenUrlAsNewTab opens its URL as a new tab,
                    // and ExitBrowser finishes the activity without sending any view model
                    // request.
                    if (result instanceof BrowserTabListResult.OpenTab) {
                        this.activity.getViewModel().onRequest(new BrowserRequest.OpenTab(((BrowserTabListResult.OpenTab) result).tabId));
                    } else if (result instanceof BrowserTabListResult.OpenUrlAsNewTab) {
                        this.activity.getViewModel().onRequest(new BrowserRequest.OpenUrlAsNewTab(((BrowserTabListResult.OpenUrlAsNewTab) result).url, 26, null, false));
                    } else if (result instanceof BrowserTabListResult.ExitBrowser) {
                        this.activity.finish();
                    } else {
                        // Any other BrowserTabListResult subtype falls through to
                        // ErrorLogger.noWhenBranchMatched.
                        ErrorLogger.noWhenBranchMatched();
                    }
                }
        }
    }
}
