/*
 * Shows a WebView page for account withdrawal and reports the outcome to a ResultReceiver passed
 * in the launching intent. onCreate inflates the layout, gives each header button a listener,
 * builds and configures the WebView, loads the page for the configured login phase and registers a
 * back callback. setLoading switches between the progress bar and the web container and recomputes
 * whether back presses are intercepted. finishWithResult marks the activity finished and sends -1
 * or 0, and onDestroy sends 0 when nothing was reported before.
 */
package net.daum.mf.login.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import net.daum.android.daum.R;
import net.daum.mf.login.model.DaumLoginPhase;
import net.daum.mf.login.model.DaumLoginServerHost;

import unnamed.ActionModeOwner;
import unnamed.ActivityResultDispatcher;
import unnamed.ActivityResultLauncher;
import unnamed.AppUiKt;
import unnamed.BackCallback;
import unnamed.DaumLoginWebViewClient2;
import unnamed.DaumLoginWebviewBinding;
import unnamed.IntentExtras;
import unnamed.MailChromeClient;
import unnamed.MultiModeHandler;
import unnamed.PostUtils;
import unnamed.ResultContract;
import unnamed.Utf8Coder;
import unnamed.WebViewHelper3;
import unnamed.WithDrawButtonClickListener;

public final class DaumLoginWithDrawActivity extends ActionModeOwner {
    public DaumLoginWebviewBinding binding;
    public MailChromeClient chromeClient;
    /**
     * Set by finishWithResult; onDestroy reads it so that a destroy with no earlier report still
     * sends the failure code.
     */
    public boolean finished;
    /**
     * Starts true so the back callback is enabled from the moment it is registered, before the
     * page has finished loading.
     */
    public boolean loadingVisible = true;
    public boolean pendingFinish;
    public WebView webView;
    /**
     * Registered while the object is being built, as AndroidX requires result launchers to be
     * registered before the activity starts; it is handed to the chrome client in onCreate.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ResultContract(3), new ActivityResultDispatcher(this, 8));
    public final BackCallback backCallback = new BackCallback(this, 2);

    public static final int NO_RESULT = 0;

    /**
     * Shows exactly one of the progress bar and the web container. Back presses are intercepted
     * while loading or while the WebView has history; for example loading=false on the first page
     * leaves the callback disabled, so back leaves the activity.
     */
    public static final void setLoading(final DaumLoginWithDrawActivity activity, final boolean loading) {
        activity.loadingVisible = loading;
        ((ProgressBar) activity.binding.loading).setVisibility(loading ? View.VISIBLE : View.GONE);
        ((FrameLayout) activity.binding.result).setVisibility(!loading ? View.VISIBLE : View.GONE);
        activity.backCallback.setEnabled(loading || (activity.webView != null && activity.webView.canGoBack()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUiKt.applyStatusBarStyle(this);

        final View inflate = getLayoutInflater().inflate(R.layout.daum_login_sdk_withdraw_activity, null, false);
        // i always holds the ID of the view being looked up, so if any lookup returns null the
        // error at the end names that first missing view; the order is back, close, loading,
        // web_view_container.
        int i = R.id.back;
        ImageButton balImageButton1 = (ImageButton) PostUtils.findViewByIdRecursive(R.id.back, inflate);
        if (balImageButton1 != null) {
            i = R.id.close;
            ImageButton balImageButton2 = (ImageButton) PostUtils.findViewByIdRecursive(R.id.close, inflate);
            if (balImageButton2 != null) {
                i = R.id.loading;
                ProgressBar progressBar = (ProgressBar) PostUtils.findViewByIdRecursive(R.id.loading, inflate);
                if (progressBar != null) {
                    i = R.id.web_view_container;
                    FrameLayout frameLayout = (FrameLayout) PostUtils.findViewByIdRecursive(R.id.web_view_container, inflate);
                    if (frameLayout != null) {
                        LinearLayout inflate1 = (LinearLayout) inflate;
                        binding = new DaumLoginWebviewBinding(inflate1, balImageButton1, balImageButton2, progressBar, frameLayout, 8);
                        setContentView(inflate1);
                        AppUiKt.setInsetsListener(((LinearLayout) ((DaumLoginWebviewBinding) this.binding).value));
                        ((ImageButton) this.binding.listener).setOnClickListener(new WithDrawButtonClickListener(this, 0));
                        ((ImageButton) this.binding.state).setOnClickListener(new WithDrawButtonClickListener(this, 1));

                        // The WebView is built in code and added to the container with -1, -1, so
                        // it fills it; the field is assigned only after the clients are set.
                        final WebView webView = new WebView(this);
                        WebViewHelper3.configureWebView(webView);
                        final DaumLoginWebViewClient2 balWebViewClient = new DaumLoginWebViewClient2(this, 1);
                        webView.setWebViewClient(balWebViewClient);
                        // The chrome client is also kept in a field and gets the result launcher
                        // registered above.
                        final MailChromeClient loginWebChromeClient = new MailChromeClient(webView, this, this.resultLauncher, 1);
                        this.chromeClient = loginWebChromeClient;
                        webView.setWebChromeClient(loginWebChromeClient);
                        ((FrameLayout) this.binding.result).addView(webView, -1, -1);
                        this.webView = webView;

                        final DaumLoginPhase phase = (DaumLoginPhase) Utf8Coder.getSdkConfig().phase;
                        final String url = new Uri.Builder().scheme("https").authority(new DaumLoginServerHost(phase).getHost())
                                .path("/oauth/withdraw/info").toString();
                        final WebView balWebView = this.webView;
                        if (balWebView != null) {
                            balWebView.loadUrl(url);
                        }

                        // Passing the activity as lifecycle owner removes the callback when the
                        // activity is destroyed; its enabled state uses the same rule as
                        // setLoading.
                        this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
                        this.backCallback.setEnabled(this.loadingVisible || (this.webView != null && this.webView.canGoBack()));
                        return;
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns the ID left in i
        // into a readable name for the message.
        MultiModeHandler.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Guarantees the receiver hears 0 on destroy if finishWithResult never ran, e.g. when the
        // user closes the screen.
        if (!this.finished) {
            this.finishWithResult(false);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Forwards the pause so the WebView can suspend what it can while the activity is in the
        // background; onResume undoes it.
        if (this.webView != null) {
            this.webView.onPause();
        }
        Utf8Coder.getSdkConfig();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
        }
        Utf8Coder.getSdkConfig();
    }

    /**
     * Only sets the flag and notifies the receiver; it does not finish the activity. true sends -1
     * and false sends NO_RESULT (0); with no "result_receiver" extra nothing is sent, but finished
     * is still set.
     */
    public final void finishWithResult(final boolean b) {
        this.finished = true;
        final ResultReceiver resultReceiver = (ResultReceiver) IntentExtras.getParcelableExtra(this.getIntent(), "result_receiver", ResultReceiver.class);
        if (resultReceiver != null) {
            resultReceiver.send(b ? -1 : NO_RESULT, null);
        }
    }
}
