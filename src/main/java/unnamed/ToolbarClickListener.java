/*
 * Handles clicks on browser toolbar buttons. The action number fixed at construction picks the
 * button: back, stop or reload, tab list, address input, toolbar back, forward, home, more menu,
 * search, or share for any other value. Every branch first reads the last accepted click time from
 * a tag on the stored view and drops the click if it is too recent. Otherwise it saves the new
 * time, sends a named event, and then acts on the activity and its current web view.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.AddressInputActivity;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.browser.ui.fragment.AddressBarParams;
import net.daum.android.daum.core.ui.model.search.SearchIntentExtras;
import net.daum.android.daum.features.entrypage.SearchActivity;
import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 8 have their own cases, and every other value,
     * negative ones included, falls to share.
     */
    public final int action;
    /**
     * The click-time tag lives on this view, not on the view passed to onClick, so listeners built
     * on the same view share one throttle.
     */
    public final View view;
    public final BrowserActivity activity;

    public ToolbarClickListener(View view, BrowserActivity activity, int action) {

        this.action = action;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Every action ignores clicks that come within 700 ms of the last accepted one.
        switch (action) {
            case 0:
                // The tag read can fail in two ways: getClass throws NullPointerException when no
                // time has been stored yet, and the cast throws ClassCastException for a non-Long
                // tag. Both failures become a FailedResult, which reads as time 0, so the first
                // click on a fresh view passes once elapsedRealtime exceeds 700 ms.
                View safeClickView0 = view;
                Object tagResult0;
                try {
                    Object tag0 = safeClickView0.getTag(R.id.recent_click_time);
                    tag0.getClass();
                    tagResult0 = (Long) tag0;
                } catch (Throwable th) {
                    tagResult0 = new FailedResult(th);
                }
                long lastClickTime0 = ((Number) (tagResult0 instanceof FailedResult ? 0L : tagResult0)).longValue();

                long currentTime0 = SystemClock.elapsedRealtime();
                // Example: the last accepted click was at 10,000 ms. A click at 10,500 (a gap of
                // 500) is dropped and leaves the tag alone, while one at 10,701 passes and becomes
                // the new reference. A gap of exactly 700 ms is still dropped.
                if (currentTime0 - lastClickTime0 > 700L) {
                    // The time is saved before the action runs, so an action that throws still
                    // blocks repeats for 700 ms.
                    safeClickView0.setTag(R.id.recent_click_time, currentTime0);
                    BrowserAccessibilityKeys0.Companion.getClass();
                    // The address bar back key is sent before Navigator.goBack runs; case 4 does
                    // the same with a toolbar event instead.
                    BrowserAccessibilityKeys0.addressBarBackKey.send();
                    Navigator.goBack(activity);
                }
                break;
            case 1:
                View safeClickView1 = view;
                Object tagResult1;
                try {
                    Object tag1 = safeClickView1.getTag(R.id.recent_click_time);
                    tag1.getClass();
                    tagResult1 = (Long) tag1;
                } catch (Throwable th) {
                    tagResult1 = new FailedResult(th);
                }
                long lastClickTime1 = ((Number) (tagResult1 instanceof FailedResult ? 0L : tagResult1)).longValue();

                long currentTime1 = SystemClock.elapsedRealtime();
                if (currentTime1 - lastClickTime1 > 700L) {
                    safeClickView1.setTag(R.id.recent_click_time, currentTime1);
                    BrowserActivity activity1 = this.activity;
                    int i = BrowserActivity.REQUEST_CODE;
                    // The loading flag in the view model state picks the action: while a page
                    // loads the button stops it, otherwise it reloads. With no current web view,
                    // only the event is sent.
                    if (((SearchHistoryState) activity1.getComponent().viewModel.myState.getValue()).loadState.isLoading) {
                        BrowserAccessibilityKeys0.Companion.getClass();
                        BrowserAccessibilityKeys0.addressBarStopKey.send();
                        WebViewHolder holder1 = activity1.getCurrentWebView();
                        if (holder1 != null) {
                            holder1.webView.stopLoading();
                        }
                    } else {
                        BrowserAccessibilityKeys0.Companion.getClass();
                        BrowserAccessibilityKeys0.addressBarRefreshKey.send();
                        WebViewHolder holder2 = activity1.getCurrentWebView();
                        if (holder2 != null) {
                            holder2.webView.reload();
                        }
                    }
                }
                break;
            case 2:
                View safeClickView2 = view;
                Object tagResult2;
                try {
                    Object tag2 = safeClickView2.getTag(R.id.recent_click_time);
                    tag2.getClass();
                    tagResult2 = (Long) tag2;
                } catch (Throwable th) {
                    tagResult2 = new FailedResult(th);
                }
                long lastClickTime2 = ((Number) (tagResult2 instanceof FailedResult ? 0L : tagResult2)).longValue();

                long currentTime2 = SystemClock.elapsedRealtime();
                if (currentTime2 - lastClickTime2 > 700L) {
                    safeClickView2.setTag(R.id.recent_click_time, currentTime2);
                    BrowserAccessibilityKeys0.Companion.getClass();
                    BrowserAccessibilityKeys0.addressBarOpenTabKey.send();
                    BrowserActivity activity4 = this.activity;
                    // Nothing beyond the event happens if the activity is gone or has no current
                    // web view.
                    if (!DatabaseComposeUtils.isActivityGone(activity4)) {
                        int i3 = BrowserActivity.REQUEST_CODE;
                        TabHolder it3 = activity4.getCurrentWebView();
                        if (it3 != null) {
                            // A snapshot is saved under the tab's id only when createSnapshot
                            // returns a bitmap; the tab list opens either way.
                            Bitmap bitmap = it3.createSnapshot();
                            if (bitmap != null) {
                                activity4.getComponent().saveSnapshot(it3.id, bitmap);
                            }
                            ActivityLauncher activityLauncher0 = activity4.tabListLauncher;
                            int i4 = BrowserTabListActivity.RESULT_NONE;
                            Intent setFlags1 = new Intent(activity4, BrowserTabListActivity.class).setFlags(536870912);
                            // The tab list is started through the activity's tabListLauncher
                            // rather than startActivity.
                            activityLauncher0.launch(setFlags1);
                        }
                    }
                }
                break;
            case 3:
                View safeClickView3 = view;
                Object tagResult3;
                try {
                    Object tag3 = safeClickView3.getTag(R.id.recent_click_time);
                    tag3.getClass();
                    tagResult3 = (Long) tag3;
                } catch (Throwable th) {
                    tagResult3 = new FailedResult(th);
                }
                long lastClickTime3 = ((Number) (tagResult3 instanceof FailedResult ? 0L : tagResult3)).longValue();

                long currentTime3 = SystemClock.elapsedRealtime();
                if (currentTime3 - lastClickTime3 > 700L) {
                    safeClickView3.setTag(R.id.recent_click_time, currentTime3);
                    BrowserAccessibilityKeys0.Companion.getClass();
                    BrowserAccessibilityKeys0.addressBarUrlKey.send();
                    BrowserActivity activity5 = this.activity;
                    int i5 = BrowserActivity.REQUEST_CODE;
                    WebViewHolder it4 = activity5.getCurrentWebView();
                    if (it4 != null) {
                        int i6 = AddressInputActivity.NO_FLAGS;
                        // The address input screen is seeded with the current page URL and true;
                        // with no current web view, only the event is sent.
                        Intent intentF = IntentFactory.createAddressInputIntent(activity5, new AddressBarParams(it4.webView.getUrl(), true));
                        activity5.addressInputLauncher.launch(intentF);
                    }
                }
                break;
            case 4:
                View safeClickView4 = view;
                Object tagResult4;
                try {
                    Object tag4 = safeClickView4.getTag(R.id.recent_click_time);
                    tag4.getClass();
                    tagResult4 = (Long) tag4;
                } catch (Throwable th) {
                    tagResult4 = new FailedResult(th);
                }
                long lastClickTime4 = ((Number) (tagResult4 instanceof FailedResult ? 0L : tagResult4)).longValue();

                long currentTime4 = SystemClock.elapsedRealtime();
                if (currentTime4 - lastClickTime4 > 700L) {
                    safeClickView4.setTag(R.id.recent_click_time, currentTime4);
                    BrowserToolbarEvents0.Companion.getClass();
                    BrowserToolbarEvents0.backEvent.send();
                    Navigator.goBack(activity);
                }
                break;
            case 5:
                View safeClickView5 = view;
                Object tagResult5;
                try {
                    Object tag5 = safeClickView5.getTag(R.id.recent_click_time);
                    tag5.getClass();
                    tagResult5 = (Long) tag5;
                } catch (Throwable th) {
                    tagResult5 = new FailedResult(th);
                }
                long lastClickTime5 = ((Number) (tagResult5 instanceof FailedResult ? 0L : tagResult5)).longValue();

                long currentTime5 = SystemClock.elapsedRealtime();
                if (currentTime5 - lastClickTime5 > 700L) {
                    safeClickView5.setTag(R.id.recent_click_time, currentTime5);
                    BrowserToolbarEvents0.Companion.getClass();
                    BrowserToolbarEvents0.forwardEvent.send();
                    BrowserActivity activity6 = this.activity;
                    int i7 = BrowserActivity.REQUEST_CODE;
                    // When canGoForward is set in the view model state, forward navigation goes
                    // through goForwardInTabs. Otherwise the current web view's own history is
                    // used, if there is a web view.
                    if (((SearchHistoryState) activity6.getComponent().viewModel.myState.getValue()).canGoForward) {
                        activity6.getComponent().goForwardInTabs();
                    } else {
                        WebViewHolder it5 = activity6.getCurrentWebView();
                        if (it5 != null) {
                            it5.webView.goForward();
                        }
                    }
                }
                break;
            case 6:
                View safeClickView6 = view;
                Object tagResult6;
                try {
                    Object tag6 = safeClickView6.getTag(R.id.recent_click_time);
                    tag6.getClass();
                    tagResult6 = (Long) tag6;
                } catch (Throwable th) {
                    tagResult6 = new FailedResult(th);
                }
                long lastClickTime6 = ((Number) (tagResult6 instanceof FailedResult ? 0L : tagResult6)).longValue();

                long currentTime6 = SystemClock.elapsedRealtime();
                if (currentTime6 - lastClickTime6 > 700L) {
                    safeClickView6.setTag(R.id.recent_click_time, currentTime6);
                    BrowserToolbarEvents0.Companion.getClass();
                    BrowserToolbarEvents0.homeEvent.send();
                    // Home skips the gone-activity check and calls mainUrl with null and 1.
                    BrowserActivity.mainUrl(this.activity, null, 1);
                }
                break;
            case 7:
                View safeClickView7 = view;
                Object tagResult7;
                try {
                    Object tag7 = safeClickView7.getTag(R.id.recent_click_time);
                    tag7.getClass();
                    tagResult7 = (Long) tag7;
                } catch (Throwable th) {
                    tagResult7 = new FailedResult(th);
                }
                long lastClickTime7 = ((Number) (tagResult7 instanceof FailedResult ? 0L : tagResult7)).longValue();

                long currentTime7 = SystemClock.elapsedRealtime();
                if (currentTime7 - lastClickTime7 > 700L) {
                    safeClickView7.setTag(R.id.recent_click_time, currentTime7);
                    BrowserToolbarEvents0.Companion.getClass();
                    BrowserToolbarEvents0.moreEvent.send();
                    BrowserActivity activity7 = this.activity;
                    int i8 = BrowserActivity.REQUEST_CODE;
                    // The more menu also runs without a gone-activity check, unlike the tab list,
                    // search and share.
                    activity7.getComponent().showMoreMenu();
                }
                break;
            case 8:
                View safeClickView8 = view;
                Object tagResult8;
                try {
                    Object tag8 = safeClickView8.getTag(R.id.recent_click_time);
                    tag8.getClass();
                    tagResult8 = (Long) tag8;
                } catch (Throwable th) {
                    tagResult8 = new FailedResult(th);
                }
                long lastClickTime8 = ((Number) (tagResult8 instanceof FailedResult ? 0L : tagResult8)).longValue();

                long currentTime8 = SystemClock.elapsedRealtime();
                if (currentTime8 - lastClickTime8 > 700L) {
                    safeClickView8.setTag(R.id.recent_click_time, currentTime8);
                    BrowserToolbarEvents0.Companion.getClass();
                    BrowserToolbarEvents0.searchEvent.send();
                    BrowserActivity activity8 = this.activity;
                    if (!DatabaseComposeUtils.isActivityGone(activity8)) {
                        // Popups are dismissed before the search screen starts.
                        activity8.dismissPopups();

                        SearchIntentExtras searchIntentExtras = new SearchIntentExtras(33554432, 7, null, null);
                        int i9 = SearchActivity.REQUEST_CODE;

                        Intent setFlags2 = new Intent(activity8, SearchActivity.class).setFlags(537001984);

                        Intent extraInt2 = setFlags2.putExtra("search.intent.extras", searchIntentExtras);
                        // Activity-not-found, security and null-pointer failures while starting
                        // search are logged through ErrorLogger and the click ends there; other
                        // exceptions propagate.
                        try {
                            activity8.startActivity(extraInt2);
                        } catch (ActivityNotFoundException th2) {
                            ErrorLogger.log(null, th2);
                        } catch (SecurityException th3) {
                            ErrorLogger.log(null, th3);
                        } catch (NullPointerException th4) {
                            ErrorLogger.log(null, th4);
                        }
                    }
                }
                break;
            default:
                View safeClickView9 = view;
                Object tagResult9;
                try {
                    Object tag9 = safeClickView9.getTag(R.id.recent_click_time);
                    tag9.getClass();
                    tagResult9 = (Long) tag9;
                } catch (Throwable th) {
                    tagResult9 = new FailedResult(th);
                }
                long lastClickTime9 = ((Number) (tagResult9 instanceof FailedResult ? 0L : tagResult9)).longValue();

                long currentTime9 = SystemClock.elapsedRealtime();
                if (currentTime9 - lastClickTime9 > 700L) {
                    safeClickView9.setTag(R.id.recent_click_time, currentTime9);
                    BrowserToolbarEvents0.Companion.getClass();
                    BrowserToolbarEvents0.shareEvent.send();
                    BrowserActivity activity9 = this.activity;
                    if (!DatabaseComposeUtils.isActivityGone(activity9)) {
                        int i10 = BrowserActivity.REQUEST_CODE;
                        // Without a current tab state, the share click only sends the event.
                        BrowserTabUiState brand = activity9.getCurrentTabState();
                        if (brand != null) {
                            String url = brand.url;
                            ShareData shareData = brand.pageMeta;
                            // pageMeta and its pageMetadata are read without null checks, so a tab
                            // state reaching here must carry them.
                            String title1 = shareData.pageMetadata.ogTitle;
                            String str2 = (title1 == null ? "" : title1);
                            // The double negation means the tab title is shared instead when
                            // ogTitle is null or blank; for example, a null ogTitle becomes "",
                            // which is blank and gets replaced.
                            if (!(!SetsKCtx.isBlank(str2))) {
                                str2 = brand.title;
                            }
                            // Share link falls back from dgPLink to pLink, then ogUrl, then the page url.
                            ShareHelper0.share(activity9, new ShareRequest2(url, str2, shareData.pageMetadata.ogImageUrl, shareData.pageMetadata.ogDescription, shareData.pageMetadata.dgPLink == null || shareData.pageMetadata.dgPLink.length() == 0 ? (shareData.pageMetadata.pLink == null || shareData.pageMetadata.pLink.length() == 0) ? (shareData.pageMetadata.ogUrl == null || shareData.pageMetadata.ogUrl.length() == 0) ? brand.url : shareData.pageMetadata.ogUrl : shareData.pageMetadata.pLink : shareData.pageMetadata.dgPLink));
                        }
                    }
                }
                break;
        }
    }
}
