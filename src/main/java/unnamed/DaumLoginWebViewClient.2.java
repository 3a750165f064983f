/*
 * WebView client shared by the mail-creation and withdrawal login screens, with switching_field
 * choosing the screen: 0 casts activityRef to DaumLoginMailCreationActivity, and any other value
 * casts it to DaumLoginWithDrawActivity. The page-start, page-finish and history callbacks update
 * that screen's back callback or loading state. URL overrides parse each URL into a login action
 * with LoginUrlUtils.parseAction. Actions the screen knows either finish it or start view-model
 * work. Any other URL goes to handleExternalUrl, which launches a non-web URL as an intent and
 * otherwise falls back to a fallback URL or a store page.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import java.net.URISyntaxException;
import java.util.regex.Pattern;

import net.daum.mf.login.ui.DaumLoginMailCreationActivity;
import net.daum.mf.login.ui.DaumLoginWithDrawActivity;

public final class DaumLoginWebViewClient extends WebViewClient {
    /**
     * Screen that this client drives; its runtime type must match switching_field, or the casts in
     * the callbacks throw ClassCastException.
     */
    public final ActionModeOwner activityRef;
    /**
     * 0 selects mail-creation behaviour; any other value selects withdrawal behaviour.
     */
    public final int switching_field;

    public DaumLoginWebViewClient(ActionModeOwner textActionModeCallback, int i) {
        this.switching_field = i;
        this.activityRef = textActionModeCallback;
    }

    // Hands non-web URLs (e.g. intent: links) to an external app; falls back to
    // browser_fallback_url or the store page of the target package.
    public final boolean handleExternalUrl(WebView webView, String str) {
        // Stays false for null arguments, contexts with no Activity, web-style URLs and URIs that
        // fail to parse.
        boolean z = false;
        if (webView != null && str != null) {
            Context context = webView.getContext();
            context.getClass();
            Activity activity;
            // Walks the ContextWrapper chain down to the first Activity; reaching a context that
            // is not a wrapper ends the walk with null.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    activity = null;
                    break;
                }
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Gives up on an Activity that is finishing or destroyed, and on any URL whose scheme
            // is http, https, file, inline, data, about, content or javascript, matched
            // case-insensitively; the WebView loads those itself.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()
                    || Pattern.compile("(?i)((?:http|https|file):\\/\\/|(?:inline|data|about|content|javascript):)(.*)")
                    .matcher(str).matches()) {
                return z;
            }
            Intent intent;
            try {
                // Flag 1 is Intent.URI_INTENT_SCHEME, so intent: URIs are parsed into their target
                // and extras; a malformed URI returns false.
                intent = Intent.parseUri(str, 1);
            } catch (URISyntaxException unused) {
                return z;
            }
            // Below API 30 the target is resolved first, and the fallbacks run only when nothing
            // resolves; from API 30 on, the launch is tried directly and the fallbacks run on
            // ActivityNotFoundException.
            if (Build.VERSION.SDK_INT < 30) {
                if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
                    String stringExtra = intent.getStringExtra("browser_fallback_url");
                    // The fallback URL is loaded in the same WebView only when it is non-empty and
                    // matches HTTP_PATTERN.
                    if (stringExtra != null && stringExtra.length() != 0 && PostComposablesKt.HTTP_PATTERN.matcher(stringExtra).matches()) {
                        webView.loadUrl(stringExtra);
                        return true;
                    }
                    String str2 = intent.getPackage();
                    // With no usable fallback URL, the intent's package is opened in the store; if
                    // that fails as well, the launch below is still attempted.
                    if (str2 != null && MarketLauncher.openMarketDetails(activity, str2)) {
                        return true;
                    }
                }
                // Adding BROWSABLE and clearing the component, also on the selector, limits
                // delivery to activities that accept browsable links, not a component named in the
                // URI.
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                Intent selector = intent.getSelector();
                if (selector != null) {
                    selector.addCategory("android.intent.category.BROWSABLE");
                    selector.setComponent(null);
                }
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(268435456);
                Object startActivityIfNeeded;
                try {
                    // Any Throwable from the launch is wrapped in ResultFailure and turned into
                    // false below, so a failed launch yields false instead of an exception.
                    startActivityIfNeeded = activity.startActivityIfNeeded(intent, -1);
                } catch (Throwable th) {
                    startActivityIfNeeded = new ResultFailure(th);
                }
                Boolean notStarted = Boolean.FALSE;
                return (Boolean) (startActivityIfNeeded instanceof ResultFailure ? notStarted : startActivityIfNeeded);
            }
            try {
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                Intent selector2 = intent.getSelector();
                if (selector2 != null) {
                    selector2.addCategory("android.intent.category.BROWSABLE");
                    selector2.setComponent(null);
                }
                intent.addFlags(268435456);
                // With request code -1, startActivityIfNeeded reports whether an activity was
                // started; false is returned as is, without trying the fallbacks.
                if (!activity.startActivityIfNeeded(intent, -1)) {
                    return z;
                }
                return true;
            } catch (ActivityNotFoundException unused2) {
                String stringExtra2 = intent.getStringExtra("browser_fallback_url");
                if (stringExtra2 != null && stringExtra2.length() != 0 && PostComposablesKt.HTTP_PATTERN.matcher(stringExtra2).matches()) {
                    webView.loadUrl(stringExtra2);
                } else {
                    String str3 = intent.getPackage();
                    if (str3 == null || !MarketLauncher.openMarketDetails(activity, str3)) {
                        return z;
                    }
                }
                return true;
            }
        }
        return z;
    }

    /**
     * Recomputes after each history update whether the screen's back callback should intercept
     * Back.
     */
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        boolean z2 = false;
        // Mail creation: outside MailCreationReady the callback is always enabled; in that state
        // it is enabled only while the WebView can go back. Withdrawal: the callback is enabled
        // while loading is shown, and otherwise only when the WebView can go back. For example, a
        // ready mail screen on its first page disables the callback.
        switch (this.switching_field) {
            case 0: {
                super.doUpdateVisitedHistory(webView, str, z);
                DaumLoginMailCreationActivity daumLoginMailCreationActivity = (DaumLoginMailCreationActivity) this.activityRef;
                BackCallback backCallback = daumLoginMailCreationActivity.backCallback;
                if (daumLoginMailCreationActivity.getViewModel().uiStateStore.uiStateLazy.getValue() instanceof MailCreationReady) {
                    WebView webView2 = daumLoginMailCreationActivity.webView;
                    if (webView2 != null && webView2.canGoBack()) {
                        z2 = true;
                    }
                } else {
                    z2 = true;
                }
                backCallback.setEnabled(z2);
                return;
            }
            default: {
                super.doUpdateVisitedHistory(webView, str, z);
                DaumLoginWithDrawActivity daumLoginWithDrawActivity = (DaumLoginWithDrawActivity) this.activityRef;
                BackCallback backCallback2 = daumLoginWithDrawActivity.backCallback;
                if (!daumLoginWithDrawActivity.loadingVisible) {
                    WebView webView3 = daumLoginWithDrawActivity.webView;
                    if (webView3 != null && webView3.canGoBack()) {
                        z2 = true;
                    }
                } else {
                    z2 = true;
                }
                backCallback2.setEnabled(z2);
                return;
            }
        }
    }

    /**
     * Mail creation repeats the back-callback rule of doUpdateVisitedHistory; withdrawal only
     * turns its loading state off.
     */
    public final void onPageFinished(WebView webView, String str) {
        boolean enabled = false;
        switch (this.switching_field) {
            case 0: {
                super.onPageFinished(webView, str);
                DaumLoginMailCreationActivity daumLoginMailCreationActivity = (DaumLoginMailCreationActivity) this.activityRef;
                BackCallback backCallback = daumLoginMailCreationActivity.backCallback;
                if (daumLoginMailCreationActivity.getViewModel().uiStateStore.uiStateLazy.getValue() instanceof MailCreationReady) {
                    WebView webView2 = daumLoginMailCreationActivity.webView;
                    if (webView2 != null && webView2.canGoBack()) {
                        enabled = true;
                    }
                } else {
                    enabled = true;
                }
                backCallback.setEnabled(enabled);
                return;
            }
            default:
                super.onPageFinished(webView, str);
                DaumLoginWithDrawActivity.setLoading((DaumLoginWithDrawActivity) this.activityRef, false);
                return;
        }
    }

    /**
     * Mail creation applies the same back-callback rule as doUpdateVisitedHistory, written with
     * true as the default value.
     */
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        boolean z = true;
        switch (this.switching_field) {
            case 0: {
                super.onPageStarted(webView, str, bitmap);
                DaumLoginMailCreationActivity daumLoginMailCreationActivity = (DaumLoginMailCreationActivity) this.activityRef;
                BackCallback backCallback = daumLoginMailCreationActivity.backCallback;
                if (daumLoginMailCreationActivity.getViewModel().uiStateStore.uiStateLazy.getValue() instanceof MailCreationReady) {
                    WebView webView2 = daumLoginMailCreationActivity.webView;
                    if (webView2 == null || !webView2.canGoBack()) {
                        z = false;
                    }
                }
                backCallback.setEnabled(z);
                return;
            }
            default: {
                // Withdrawal: a non-empty URL updates pendingFinish and the header buttons;
                // loading is then switched on for every page start, including one with a null or
                // empty URL.
                DaumLoginWithDrawActivity daumLoginWithDrawActivity = (DaumLoginWithDrawActivity) this.activityRef;
                super.onPageStarted(webView, str, bitmap);
                new StringBuilder("DaumLoginWithDrawActivity onPageStarted url: ").append(str);
                if (str != null && str.length() != 0) {
                    // pendingFinish records whether this URL contains "/oauth/withdraw/complete".
                    // For example, a URL ending in /oauth/withdraw/complete?x=1 sets it to true.
                    boolean completed = daumLoginWithDrawActivity.pendingFinish = StringExtensions.contains(str, "/oauth/withdraw/complete", false);
                    DaumLoginWebviewBinding daumLoginWebviewBinding = daumLoginWithDrawActivity.binding;
                    // The header buttons are hidden once the withdrawal has completed.
                    if (completed) {
                        // Each binding read is null-checked, and a missing binding aborts through
                        // throwUninitializedProperty. Here the buttons are set to 8 (View.GONE);
                        // in the else branch they are set to 0 (View.VISIBLE), so leaving the
                        // complete page shows them again.
                        if (daumLoginWebviewBinding == null) {
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ImageButton) daumLoginWebviewBinding.listener).setVisibility(8);
                        DaumLoginWebviewBinding daumLoginWebviewBinding2 = daumLoginWithDrawActivity.binding;
                        if (daumLoginWebviewBinding2 == null) {
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ImageButton) daumLoginWebviewBinding2.state).setVisibility(8);
                    } else {
                        if (daumLoginWebviewBinding == null) {
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ImageButton) daumLoginWebviewBinding.listener).setVisibility(0);
                        DaumLoginWebviewBinding daumLoginWebviewBinding3 = daumLoginWithDrawActivity.binding;
                        if (daumLoginWebviewBinding3 == null) {
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ImageButton) daumLoginWebviewBinding3.state).setVisibility(0);
                    }
                }
                DaumLoginWithDrawActivity.setLoading(daumLoginWithDrawActivity, true);
                return;
            }
        }
    }

    /**
     * Returning true stops the WebView from loading the URL; only a false result from
     * handleExternalUrl lets it load.
     */
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        boolean handled = true;
        switch (this.switching_field) {
            case 0: {
                DaumLoginMailCreationActivity daumLoginMailCreationActivity = (DaumLoginMailCreationActivity) this.activityRef;
                new StringBuilder("DaumLoginMailCreationActivity shouldOverrideUrlLoading url : ").append(str);
                ApiLoginAction.Companion.getClass();
                ApiLoginAction obj2 = LoginUrlUtils.parseAction(str);
                // Login success, logout and finish-result actions all close the mail-creation
                // screen.
                if (!(obj2 instanceof LoginSuccessEvent) && !(obj2 instanceof LogoutEvent) && !(obj2 instanceof LoginUrlFinishResult)) {
                    if (obj2 instanceof MailCreationAction) {
                        int i3 = DaumLoginMailCreationActivity.NO_RESULT;
                        MailCreationViewModel viewModel = daumLoginMailCreationActivity.getViewModel();
                        MailCreationAction mailCreationAction = (MailCreationAction) obj2;
                        // A blank email moves the UI state to UrlRetrySwitch; a non-blank email
                        // starts the mail-creation work in the view model's coroutine scope.
                        if (StringExtensions.isBlank(mailCreationAction.email)) {
                            StateFlowHolder stateFlowHolder = viewModel.uiStateFlow;
                            stateFlowHolder.getClass();
                            stateFlowHolder.updateState(null, UrlRetrySwitch.INSTANCE);
                        } else {
                            CoroutineBuilders.launch(ViewModelScopes.getScope(viewModel), null, null, new MailCreationLaunchLambda(viewModel, mailCreationAction, null, 17), 3);
                        }
                    } else if (obj2 instanceof LoginRetryEvent) {
                        int i4 = DaumLoginMailCreationActivity.NO_RESULT;
                        MailCreationViewModel viewModel2 = daumLoginMailCreationActivity.getViewModel();
                        // A retry action starts LoginRetryLaunchLambda in the view-model scope and
                        // leaves the screen open.
                        CoroutineBuilders.launch(ViewModelScopes.getScope(viewModel2), null, null, new LoginRetryLaunchLambda(viewModel2, null, 29), 3);
                    } else {
                        // URLs that map to no handled action go to handleExternalUrl; its false
                        // result lets the WebView load them normally.
                        handled = handleExternalUrl(webView, str);
                    }
                } else {
                    daumLoginMailCreationActivity.finish();
                }
                return handled;
            }
            default: {
                DaumLoginWithDrawActivity daumLoginWithDrawActivity = (DaumLoginWithDrawActivity) this.activityRef;
                new StringBuilder("DaumLoginWithDrawActivity shouldOverrideUrlLoading url : ").append(str);
                ApiLoginAction.Companion.getClass();
                ApiLoginAction obj = LoginUrlUtils.parseAction(str);
                // Withdrawal: a retry action finishes with result true and a finish-result action
                // with result false, each followed by finish(); every other action, login success
                // included, goes to handleExternalUrl.
                if (obj instanceof LoginRetryEvent) {
                    int i = DaumLoginWithDrawActivity.NO_RESULT;
                    daumLoginWithDrawActivity.finishWithResult(true);
                    daumLoginWithDrawActivity.finish();
                } else if (obj instanceof LoginUrlFinishResult) {
                    int i2 = DaumLoginWithDrawActivity.NO_RESULT;
                    daumLoginWithDrawActivity.finishWithResult(false);
                    daumLoginWithDrawActivity.finish();
                } else {
                    handled = handleExternalUrl(webView, str);
                }
                return handled;
            }
        }
    }
}
