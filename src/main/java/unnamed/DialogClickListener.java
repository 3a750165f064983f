/*
 * Routes a dialog button click to one of nine actions chosen by the kind given at construction,
 * casting the stored target to the type that action needs. Kinds 0, 1, 4 and 7 make one call on
 * the target. Kind 2 starts a bookmark job and clears the selection on the positive button. Kind 3
 * either captures the web view for sharing or opens a capture fragment. Kind 5 starts a login-info
 * view-model job, and kind 6 reports a cancelled login. Any other kind opens this app's details
 * screen in system settings.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JsPromptResult;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.tnkfactory.ad.AdListViewImpl;

import java.util.Arrays;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.location.LocationSettingActivity;
import net.daum.mf.login.model.DaumLoginErrorCode;
import net.daum.mf.login.model.DaumLoginSdkException;
import net.daum.mf.login.ui.DaumLoginInfoActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 7 pick specific cases, and any other value falls to the
     * LocationSettingActivity branch.
     */
    public final int kind;

    /**
     * Must be an instance of the type that kind casts it to; a mismatch only shows up as a
     * ClassCastException when the button is clicked.
     */
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                AdListViewImpl.a((AdListViewImpl) this.target, dialog, which);
                return;
            case 1:
                ((MediaRecord) this.target).handleDialogClick();
                return;
            case 2: {
                BookmarkListFragment2 fragment = (BookmarkListFragment2) this.target;
                BookmarkFragmentFactory companion = BookmarkListFragment2.Companion;
                // -1 is DialogInterface.BUTTON_POSITIVE; any other button leaves the bookmarks and
                // the selection untouched.
                if (which == -1) {
                    BookmarkListVM2 mViewModel = fragment.getViewModel();
                    // The job runs in the view model's coroutine scope, and the selection tracker
                    // is cleared right after the launch call returns, without waiting for the job;
                    // a null tracker is skipped.
                    CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(mViewModel), null, null, new BookmarkListJob(mViewModel, null, 2), 3);
                    SelectionMode tracker = fragment.tracker;
                    if (tracker != null) {
                        tracker.clear();
                    }
                }
                return;
            }
            case 3: {
                BrowserActivity activity = (BrowserActivity) this.target;
                int companionIndex = BrowserActivity.companionIndex;
                // which 0 takes the screenshot-and-share path, 1 opens the capture fragment, and
                // any other index does nothing.
                if (which != 0) {
                    if (which == 1) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
                        // The fragment receives the app bar's bottom coordinate as its
                        // "top_margin" argument.
                        int bottom = ((AppBarLayout) activity.getBinding().topAppBar).getBottom();
                        Fragment captureFragment = new BrowserCaptureFragment();
                        Bundle arguments = new Bundle();
                        arguments.putInt("top_margin", bottom);
                        captureFragment.setArguments(arguments);
                        transaction.d(R.id.browser_frame, captureFragment, "BrowserCaptureFragment", 1);
                        transaction.h();
                    }
                } else {
                    WebViewHolder holder = activity.getWebViewHolder();
                    if (holder != null) {
                        // Wraps the activity's showCaptureResultSnackbar(boolean) method as a
                        // callable and hands it to the share coroutine below.
                        ActionDispatcher3 action = new ActionDispatcher3(1, activity, BrowserActivity.class, "showCaptureResultSnackbar", "showCaptureResultSnackbar(Z)V", 0, 25);
                        ScrollAwareWebView webView = holder.webView;
                        Object result;
                        try {
                            // Both flags read the same state. wasDrawingEnabled is passed negated
                            // to the coroutine, meaning "caching was switched on here", while
                            // drawingEnabled decides the local clean-up.
                            boolean wasDrawingEnabled = webView.isDrawingCacheEnabled();
                            boolean drawingEnabled = webView.isDrawingCacheEnabled();
                            if (!drawingEnabled) {
                                webView.setDrawingCacheEnabled(true);
                                webView.buildDrawingCache();
                            }
                            Bitmap bitmap = webView.getDrawingCache();
                            // A null or recycled cache bitmap is discarded, and the cache is
                            // switched back off only if this code switched it on.
                            if (bitmap == null || bitmap.isRecycled()) {
                                if (!drawingEnabled) {
                                    webView.setDrawingCacheEnabled(false);
                                }
                                bitmap = null;
                            }
                            if (bitmap == null) {
                                // Returning here skips the loading indicator, the coroutine and
                                // the error report, so a missing bitmap ends the click silently.
                                return;
                            }
                            LazyValue lazyValue = ShareTrackerHolder.lazyValue;
                            ShareTrackerHolder shared = UpdateStatementHelper.getShared();
                            String loadingText = activity.getString(R.string.loading_indicator);
                            loadingText.getClass();
                            // The loading indicator is shown before the coroutine starts, so it is
                            // already visible while the capture is processed.
                            shared.show(activity, loadingText);
                            CoroutineLauncher.launch(AbstractDecoder.createDefaultScope(), null, null, new ShareCaptureSuspendLambda(!wasDrawingEnabled, webView, activity, bitmap, action, null), 3);
                            result = KotlinUnit.INSTANCE;
                        } catch (Throwable e) {
                            // Any Throwable raised while reading the cache, showing the indicator
                            // or launching is kept as a failure value instead of propagating out
                            // of onClick.
                            result = new ResultFailure(e);
                        }
                        Throwable error = ResultUtils.exceptionOrNull(result);
                        // On failure the page URL and the error go to the global reporter; when no
                        // reporter is set, the error is dropped.
                        if (error != null) {
                            String url = webView.getUrl();
                            WebErrorReporter reporter = WebErrorReporting.reporter;
                            if (reporter != null) {
                                reporter.report(url, error);
                            }
                        }
                    }
                }
                return;
            }
            case 4:
                ((LambdaDispatcher3) this.target).invoke();
                return;
            case 5: {
                DaumLoginInfoActivity activity = (DaumLoginInfoActivity) this.target;
                int companionIndex = DaumLoginInfoActivity.companionIndex;
                // getValue() resolves the activity's view model holder before its scope is used.
                DaumLoginInfoViewModel viewModel = (DaumLoginInfoViewModel) activity.viewModel.getValue();
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(viewModel), null, null, new SuspendBlockLambda(viewModel, null, 28), 3);
                return;
            }
            case 6: {
                UnaryFunction callback = (UnaryFunction) this.target;
                DaumLoginErrorCode code = DaumLoginErrorCode.CANCELED;
                // The callback receives a DaumLoginSdkException with code CANCELED, so this button
                // is reported to the caller as a cancelled login.
                callback.invoke(new DaumLoginSdkException(code, null, null, 6));
                return;
            }
            case 7:
                ((JsPromptResult) this.target).cancel();
                return;
            default: {
                LocationSettingActivity activity = (LocationSettingActivity) this.target;
                ActivityResultLauncher settingsLauncher = activity.settingsLauncher;
                Object[] formatArgs = new Object[1];
                // Targets the system application-details screen; the URI built below names this
                // app's own package.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                formatArgs[0] = activity.getPackageName();
                // Produces "package:" followed by the package name, for example "package:a.b" for
                // a package named a.b.
                Intent detailsIntent = intent.setData(Uri.parse(String.format("package:%s", Arrays.copyOf(formatArgs, 1))));
                // A new Intent copied from detailsIntent is launched through the activity's result
                // launcher instead of startActivity.
                settingsLauncher.launch(new Intent(detailsIntent));
                return;
            }
        }
    }
}
