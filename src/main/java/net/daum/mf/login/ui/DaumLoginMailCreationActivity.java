/*
 * Hosts a mail-creation web page in a WebView and reports the outcome to the caller through a
 * ResultReceiver taken from the launching intent. onCreate builds the view binding, attaches a
 * WebView created in code together with its WebView and chrome clients, starts three
 * lifecycle-scoped collectors on the DaumLoginViewModel state store, loads the mail-creation URL
 * and registers a back callback. finishWithResult sends the outcome, and onDestroy sends a
 * cancellation if nothing was sent before. Pause and resume are forwarded to the WebView.
 */
package net.daum.mf.login.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import net.daum.android.daum.R;
import net.daum.mf.login.model.DaumLoginMailCreationResult;
import net.daum.mf.login.model.DaumLoginPhase;
import net.daum.mf.login.model.DaumLoginServerHost;

import unnamed.ActionModeOwner;
import unnamed.LazyViewModel;
import unnamed.IntentExtras;
import unnamed.UiComposablesKt;
import unnamed.ActivityResultDispatcher;
import unnamed.Utf8Coder;
import unnamed.AppUiKt;
import unnamed.TransformFlow;
import unnamed.FeedRenderer;
import unnamed.TaggedHolder;
import unnamed.LoginUrlUtils;
import unnamed.PostUtils;
import unnamed.BranchingCoroutine;
import unnamed.UiStateContinuation;
import unnamed.SuspendBranchLambda;
import unnamed.BackPressCallback;
import unnamed.FlowWrapper;
import unnamed.FlowUtils;
import unnamed.MailChromeClient;
import unnamed.DaumLoginWebViewClient2;
import unnamed.MultiModeHandler;
import unnamed.ViewModelFactory3;
import unnamed.BackCallback;
import unnamed.WebViewHelper3;
import unnamed.ResultContract;
import unnamed.ActivityResultLauncher;
import unnamed.ReadyState;
import unnamed.LoginConfig;
import unnamed.SanctionComposables;
import unnamed.MailCreationState;
import unnamed.Reflection;
import unnamed.DaumLoginViewModel;

public final class DaumLoginMailCreationActivity extends ActionModeOwner {
    public TaggedHolder binding;
    public MailChromeClient chromeClient;
    public final LazyViewModel viewModel;
    public final ActivityResultLauncher launcher;
    public final BackPressCallback backCallback2;
    public WebView webView;
    /**
     * Set by finishWithResult; it keeps onDestroy from sending a second, cancelling result.
     */
    public boolean resultSent;

    public DaumLoginMailCreationActivity() {
        // The view model is reached through LazyViewModel with ViewModelFactory3 callbacks in
        // modes 0, 1 and 2. The result launcher is registered here, during construction, because
        // registerForActivityResult must be called before the activity starts.
        ViewModelFactory3 viewModelFactory = new ViewModelFactory3(this, 0);
        this.viewModel = new LazyViewModel(Reflection.factory.getOrCreateKotlinClass(DaumLoginViewModel.class), new ViewModelFactory3(this, 1), viewModelFactory, new ViewModelFactory3(this, 2));
        this.launcher = registerForActivityResult(new ResultContract(3), new ActivityResultDispatcher(this, 6));
        this.backCallback2 = new BackPressCallback(this, 0);
    }

    public final DaumLoginViewModel getViewModel() {
        return (DaumLoginViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUiKt.applyStatusBarStyle(this);
        View inflate = getLayoutInflater().inflate(R.layout.daum_login_sdk_web_activity, null, false);
        // i holds the id currently being looked up, so the error at the end names the first
        // missing child; both the progress bar and the WebView container must exist.
        int i = R.id.loading;
        ProgressBar progressBar = (ProgressBar) PostUtils.findViewByIdRecursive(R.id.loading, inflate);
        if (progressBar != null) {
            i = R.id.web_view_container;
            FrameLayout frameLayout = (FrameLayout) PostUtils.findViewByIdRecursive(R.id.web_view_container, inflate);
            if (frameLayout != null) {
                this.binding = new TaggedHolder((FrameLayout) inflate, 10, progressBar, frameLayout);
                setContentView((FrameLayout) inflate);
                TaggedHolder taggedHolder = this.binding;
                if (taggedHolder == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                // slotA holds the root FrameLayout, and window insets are applied to it.
                FrameLayout frameLayout2 = (FrameLayout) taggedHolder.slotA;
                frameLayout2.getClass();
                AppUiKt.setInsetsListener(frameLayout2);
                // The WebView is configured by WebViewHelper3, and the chrome client receives the
                // activity-result launcher; the WebView then fills the container (-1 is
                // MATCH_PARENT in both directions).
                WebView webView = new WebView(this);
                WebViewHelper3.configureWebView(webView);
                webView.setWebViewClient(new DaumLoginWebViewClient2(this, 0));
                MailChromeClient mailChromeClient = new MailChromeClient(webView, this, this.launcher, 0);
                this.chromeClient = mailChromeClient;
                webView.setWebChromeClient(mailChromeClient);
                TaggedHolder taggedHolder2 = this.binding;
                if (taggedHolder2 == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ((FrameLayout) taggedHolder2.slotC).addView(webView, -1, -1);
                // The field is set only after the WebView is attached; onPause, onResume and the
                // back logic all check it for null.
                this.webView = webView;
                // Each of the three collectors selects part of the state store with a FlowWrapper
                // (selectors 8, 9 and 10), passes it through FlowUtils.distinctUntilChanged and
                // FeedRenderer.collectInScope with the lifecycle, and runs its handler in the
                // lifecycle's coroutine scope.
                FlowUtils.launchIn(new TransformFlow(FeedRenderer.collectInScope(FlowUtils.distinctUntilChanged(new FlowWrapper(getViewModel().stateStore, 8)), getLifecycle()), new SuspendBranchLambda(this, null, 6), 3), SanctionComposables.getCoroutineScope(getLifecycle()));
                FlowUtils.launchIn(new TransformFlow(FeedRenderer.collectInScope(FlowUtils.distinctUntilChanged(FeedRenderer.collectInScope(new FlowWrapper(getViewModel().stateStore, 9), getLifecycle())), getLifecycle()), new BranchingCoroutine(this, null, 15), 3), SanctionComposables.getCoroutineScope(getLifecycle()));
                FlowUtils.launchIn(new TransformFlow(FeedRenderer.collectInScope(FlowUtils.distinctUntilChanged(new FlowWrapper(getViewModel().stateStore, 10)), getLifecycle()), new UiStateContinuation(this, null, 11), 3), SanctionComposables.getCoroutineScope(getLifecycle()));
                LoginUrlUtils companion = LoginConfig.Companion;
                DaumLoginPhase phase = (DaumLoginPhase) Utf8Coder.getSdkConfig().phase;
                companion.getClass();
                // The host comes from DaumLoginServerHost for the SDK's configured phase; the URL
                // uses the https scheme, the path /mail/create and the query platform=android.
                String uri = new Uri.Builder().scheme("https").authority(new DaumLoginServerHost(phase).getDaumMember()).path("/mail/create").appendQueryParameter("platform", "android").toString();
                uri.getClass();
                "[DaumLoginMailCreationActivity Webview loadUrl : ".concat(uri);
                WebView webView2 = this.webView;
                if (webView2 != null) {
                    webView2.loadUrl(uri);
                }
                // Registering with this activity as the lifecycle owner removes the callback when
                // the activity is destroyed.
                getOnBackPressedDispatcher().addCallback(this, this.backCallback2);
                BackCallback backCallback = this.backCallback2;
                // Once the page is ready, back is only intercepted while the WebView has history.
                backCallback.setEnabled(((MailCreationState) getViewModel().stateStore.state.getValue()) instanceof ReadyState ? (webView2 = this.webView) != null && webView2.canGoBack() : true);
                return;
            }
        }
        // Reached only when a required child is missing, and i then holds that child's id.
        MultiModeHandler.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // A destroy with no result sent before reports cancellation through
        // finishWithResult(null).
        if (!this.resultSent) {
            finishWithResult(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Forwards the pause to the WebView; the null check covers onCreate ending before the
        // WebView was stored.
        WebView webView = this.webView;
        if (webView != null) {
            webView.onPause();
        }
        Utf8Coder.getSdkConfig();
    }

    @Override
    public final void onResume() {
        super.onResume();
        WebView webView = this.webView;
        if (webView != null) {
            webView.onResume();
        }
        Utf8Coder.getSdkConfig();
    }

    public final void finishWithResult(DaumLoginMailCreationResult daumLoginMailCreationResult) {
        // The flag is set before the receiver lookup, so even when the intent carries no receiver
        // the activity counts as having replied.
        this.resultSent = true;
        ResultReceiver resultReceiver = (ResultReceiver) IntentExtras.getParcelableExtra(getIntent(), "result_receiver", ResultReceiver.class);
        if (resultReceiver != null) {
            Bundle bundle;
            if (daumLoginMailCreationResult != null) {
                bundle = new Bundle();
                bundle.putParcelable("key.mail.creation.result", daumLoginMailCreationResult);
            } else {
                bundle = null;
            }
            // A non-null result is sent with code -1 (Activity.RESULT_OK) under
            // key.mail.creation.result; null sends 0 (RESULT_CANCELED) with no bundle.
            resultReceiver.send(daumLoginMailCreationResult != null ? -1 : 0, bundle);
        }
    }
}
