/*
 * Runs one of twelve actions against the BrowserActivity it holds; the kind fixed at construction
 * picks which. Most cases act through the activity's controller or its current WebViewHolder, and
 * do nothing when there is no holder. The argument is read only by the capture, padding,
 * activity-result and page-reset cases. Every case returns aih.a.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;

public final class BrowserActionHandler implements s97 {
    /**
     * Selects the case in invoke: 0 to 10 are explicit cases, and any other value runs the
     * page-reset default.
     */
    public final int kind;
    public final BrowserActivity activity;

    public BrowserActionHandler(BrowserActivity browserActivity, int i) {
        this.kind = i;
        this.activity = browserActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Tab id used by cases 0 and 3 when the current tab or its id is null.
        String fallbackId = "";
        String currentId = null;
        BrowserActivity activity = this.activity;
        aih unit = aih.a;
        switch (this.kind) {
            case 0: {
                BrowserTabUiState tab = activity.getCurrentTab();
                // A tab opened by scheme, and not launched by the app, is not closed: the activity
                // stores a pending back action and moves its task to the back instead of closing
                // the tab and finishing.
                if (tab != null && tab.byScheme && !tab.launchedByApp) {
                    activity.pendingBackAction = new PendingBrowserAction(activity, 1);
                    activity.moveTaskToBack(true);
                } else {
                    BrowserController controller = activity.getController();
                    BrowserTabUiState current = activity.getCurrentTab();
                    if (current != null) {
                        currentId = current.id;
                    }
                    // Closes the current tab by its id, or by the empty id when there is none, and
                    // only then finishes the activity.
                    controller.closeTab(currentId != null ? currentId : fallbackId);
                    activity.finish();
                }
                return unit;
            }
            case 1: {
                // Closes the current tab and asks the controller to open a tab with the closed
                // tab's parent id. The empty string is used when there was no tab or no parent.
                BrowserTabUiState tab = activity.getCurrentTab();
                // The parent id is taken before closeTab runs, from the tab that is about to be
                // closed.
                String parentId = null;
                if (tab != null) {
                    parentId = tab.parentId;
                }
                BrowserController controller = activity.getController();
                BrowserTabUiState current = activity.getCurrentTab();
                String id;
                if (current == null || (id = current.id) == null) {
                    id = "";
                }
                controller.closeTab(id);
                activity.getController().handleRequest(new BrowserRequest.OpenTab(parentId != null ? parentId : ""));
                return unit;
            }
            case 2: {
                WebViewHolder holder = activity.getWebViewHolder();
                if (holder != null) {
                    holder.webView.goBack();
                }
                return unit;
            }
            case 3: {
                // Starts barcode search with no extra argument, then updates the current tab's
                // entry in the controller's tab state.
                AccessibilityUtils.launchBarcodeSearch(activity, null);
                BrowserController controller = activity.getController();
                BrowserTabUiState currentTab = ((SearchHistoryState) activity.getController().uiState.flow.getValue()).currentTab;
                if (currentTab != null) {
                    currentId = currentTab.id;
                }
                if (currentId != null) {
                    fallbackId = currentId;
                }
                // Replace the matching tab with an updated copy until the state swap succeeds
                MutableStateValue tabsState = controller.tabsState;
                Object expected;
                SearchHistoryState state;
                ArrayList list;
                // Optimistic update: the list is rebuilt from a snapshot, and the loop retries
                // when tabsState changed between the read and compareAndSet, so a concurrent write
                // is not overwritten.
                do {
                    Object value;
                    expected = value = tabsState.getValue();
                    state = (SearchHistoryState) value;
                    Iterable tabs = (Iterable) state.tabs;
                    // Presizes the new list, with 10 passed as the default capacity.
                    list = new ArrayList<>(CollectionSizes.sizeOrDefault(tabs, 10));
                    for (BrowserTabUiState tab : (Iterable<BrowserTabUiState>) tabs) {
                        // Only the tab whose id matches the current id is replaced by a copyWith
                        // copy; every other tab goes into the list unchanged.
                        if (d5a.k(tab.id, fallbackId)) {
                            tab = BrowserTabUiState.copyWith(tab, null, null, null, null, 0, false, false, 0, 0, null, false, null, null,
                                    false, false, 0.0F, 0, null, false, false, false, 16775167);
                        }
                        list.add(tab);
                    }
                } while (!tabsState.compareAndSet(expected, SearchHistoryState.copyWith(state, list, null, false, false, false, false, null, false, null, 8187)));
                return unit;
            }
            case 4: {
                // Cases 4 and 5 only forward to the controller's back-navigation and its
                // cancellation.
                activity.getController().navigateBack();
                return unit;
            }
            case 5: {
                activity.getController().cancelBackNavigation();
                return unit;
            }
            case 6: {
                WebViewHolder holder = activity.getWebViewHolder();
                if (holder != null) {
                    holder.onHideCustomView();
                }
                return unit;
            }
            case 7: {
                // The argument is the area to capture. The capture fragment, if present, is
                // removed first, whether or not the capture goes ahead.
                Rect rect = (Rect) obj;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Fragment captureFragment = supportFragmentManager.D("BrowserCaptureFragment");
                if (captureFragment != null) {
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.l(captureFragment);
                    transaction.h();
                }
                // The capture is skipped when the activity is finishing or destroyed, or when no
                // area was given.
                if (!activity.isFinishing() && !activity.isDestroyed() && rect != null) {
                    WebViewHolder holder = activity.getWebViewHolder();
                    if (holder != null) {
                        // Callback bound to the activity's showCaptureResultSnackbar(boolean); it
                        // is handed to the save task.
                        ConsumerFunction onCaptured = new ConsumerFunction(1, activity, BrowserActivity.class, "showCaptureResultSnackbar",
                                "showCaptureResultSnackbar(Z)V", 0, 26);
                        ScrollAwareWebView webView = holder.webView;
                        Object outcome;
                        try {
                            // Records whether the drawing cache was on before this method turned
                            // it on; the negated value is passed to CaptureSaveTask.
                            boolean wasCacheEnabled = webView.isDrawingCacheEnabled();
                            boolean cacheEnabled = webView.isDrawingCacheEnabled();
                            if (!cacheEnabled) {
                                webView.setDrawingCacheEnabled(true);
                                webView.buildDrawingCache();
                            }
                            Bitmap capture = webView.getDrawingCache();
                            // A missing or recycled bitmap ends the capture. The cache is switched
                            // back off only if this method switched it on.
                            if (capture == null || capture.isRecycled()) {
                                if (!cacheEnabled) {
                                    webView.setDrawingCacheEnabled(false);
                                }
                                capture = null;
                            }
                            if (capture == null) {
                                return unit;
                            }
                            // Crop the captured page to the requested area
                            if (rect.width() != capture.getWidth() || rect.height() != capture.getHeight()) {
                                Bitmap cropped = Bitmap.createBitmap(capture, rect.left, rect.top, rect.width(),
                                        rect.height());
                                capture.recycle();
                                capture = cropped;
                            }
                            if (capture == null) {
                                return unit;
                            }
                            // Shows a loading dialog, then launches CaptureSaveTask on the default
                            // scope with the bitmap and the result callback.
                            LoadingDialogController loadingDialog = LoadingDialogs.get();
                            String message = activity.getString(R.string.loading_indicator);
                            loadingDialog.show(activity, message);
                            CoroutineLauncher.launch(ScopeProvider.defaultScope(), null, null,
                                    new CaptureSaveTask(!wasCacheEnabled, webView, activity, capture, onCaptured, null), 3);
                            outcome = unit;
                        } catch (Throwable e) {
                            outcome = new ResultFailure(e);
                        }
                        Throwable error = ResultUnwrapper.exceptionOrNull(outcome);
                        // Failures are reported with the page URL, and only when
                        // ErrorReporting.reporter is set.
                        if (error != null) {
                            String url = webView.getUrl();
                            ExceptionReporter reporter = ErrorReporting.reporter;
                            if (reporter != null) {
                                reporter.report(url, error);
                            }
                        }
                    }
                }
                return unit;
            }
            case 8: {
                View view = (View) obj;
                // While the toolbar root is visible (0 is View.VISIBLE), bottom padding becomes
                // the app bar height plus topInset, for example 144 + 63 = 207; otherwise it is 0.
                // Start, top and end padding stay as they were.
                view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(),
                        ((ConstraintLayout) ((ToolbarBinding) activity.getBinding().toolbarBinding).root).getVisibility() == 0
                        ? ((AppBarLayout) activity.getBinding().appBar).getHeight() + activity.topInset : 0);
                view.requestLayout();
                return unit;
            }
            case 9: {
                ActivityResult result = (ActivityResult) obj;
                WebViewHolder holder = activity.getWebViewHolder();
                if (holder != null) {
                    // Case 9 hands the activity result to the current holder, if there is one.
                    holder.handleActivityResult(result);
                }
                return unit;
            }
            case 10: {
                WebViewHolder holder = activity.getWebViewHolder();
                if (holder != null) {
                    // Case 10 opens the file chooser only when both a holder and its chrome
                    // client's chooser exist.
                    FileChooserHandler fileChooserHandler = holder.chromeClient.fileChooser;
                    if (fileChooserHandler != null) {
                        fileChooserHandler.launchChooser();
                    }
                }
                return unit;
            }
            default: {
                // Resets the page state for the given holder's tag. It turns drawing back on,
                // refreshes when the tag is the current tab, and sets progress 0, the URL, the
                // title, the error-page type and empty share data for that tag.
                WebViewHolder webViewHolder = (WebViewHolder) obj;
                ScrollAwareWebView webView = webViewHolder.webView;
                String tag = webViewHolder.tag;
                webView.setWillNotDraw(false);
                BrowserTabUiState tab = activity.getCurrentTab();
                // currentId is still null here, so with no current tab it is null that gets
                // compared with the tag.
                if (d5a.k(tab != null ? tab.id : currentId, tag)) {
                    activity.getController().refreshCurrentTab();
                }
                activity.getController().updateProgress(0, tag);
                activity.getController().updateUrl(tag, webView.getUrl());
                activity.getController().updateTitle(tag, webView.getTitle());
                activity.getController().updateErrorPage(tag, ErrorPageType.INSTANCE);
                activity.getController().updateShareData(tag, new ShareData());
                return unit;
            }
        }
    }
}
