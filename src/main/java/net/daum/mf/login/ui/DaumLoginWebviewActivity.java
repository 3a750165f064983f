/*
 * Shows a login page in a WebView: it loads the intent's login_url with the intent's oauth_token
 * sent as an accesstoken request header, and reports failure or cancellation to a ResultReceiver
 * taken from the intent. onCreate binds a header with two buttons and a WebView container, gives
 * the buttons LoginWebviewClickListener modes 0 and 1, creates the WebView with its clients, then
 * checks the receiver, token and URL before loading; a missing receiver, token or URL leads to
 * finishWithError. showCancelled and finishWithError each send result code 0 with an error code
 * and message and then finish, but do nothing when the receiver is null. onDestroy destroys the
 * WebView and clears the receiver.
 */
package net.daum.mf.login.ui;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.Collections;

import net.daum.android.daum.R;
import net.daum.mf.login.model.DaumLoginErrorCode;

import unnamed.ActionModeOwner;
import unnamed.IntentExtras;
import unnamed.UiComposablesKt;
import unnamed.ActivityResultDispatcher;
import unnamed.AppUiKt;
import unnamed.LoginWebviewClickListener;
import unnamed.DaumLoginChromeClient;
import unnamed.DelegatingWebViewClient;
import unnamed.PostUtils;
import unnamed.StringUtils2;
import unnamed.BackPressCallback;
import unnamed.DaumLoginWebviewBinding;
import unnamed.MultiModeHandler;
import unnamed.WebViewHelper3;
import unnamed.ResultContract;
import unnamed.ActivityResultLauncher;
import unnamed.ActionRunnable4;

public final class DaumLoginWebviewActivity extends ActionModeOwner {
    public DaumLoginWebviewBinding binding;
    /**
     * Read from the intent in onCreate and cleared in onDestroy; each reply path checks it for
     * null.
     */
    public ResultReceiver resultReceiver;
    public DaumLoginChromeClient chromeClient;
    public WebView webView;
    public final BackPressCallback backCallback = new BackPressCallback(this);
    public boolean loginStarted;
    /**
     * Registered at construction time, as registerForActivityResult requires, and later passed to
     * the chrome client.
     */
    public final ActivityResultLauncher launcher = registerForActivityResult(new ResultContract(3), new ActivityResultDispatcher(this, 7));

    public final void showCancelled() {
        // With no receiver this returns without sending anything or finishing.
        ResultReceiver resultReceiver = this.resultReceiver;
        if (resultReceiver == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("error_code", DaumLoginErrorCode.CANCELED);
        // Sends error code CANCELED and a fixed user-facing message with result code 0.
        bundle.putString("error_message", "사용자에 의해 취소되었습니다.");
        resultReceiver.send(0, bundle);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUiKt.applyStatusBarStyle(this);
        // The ActionRunnable4 lifecycle observer is added only when the use_webview_timer extra is
        // true, and that extra defaults to false.
        if (getIntent().getBooleanExtra("use_webview_timer", false)) {
            getLifecycle().addObserver(new ActionRunnable4(this));
        }
        View inflate = getLayoutInflater().inflate(R.layout.daum_login_web_activity, null, false);
        // i holds the id being looked up, so the final error names the first missing child; all
        // four children are required.
        int i = R.id.back;
        ImageButton imageButton = (ImageButton) PostUtils.findViewByIdRecursive(R.id.back, inflate);
        if (imageButton != null) {
            i = R.id.close;
            ImageButton imageButton2 = (ImageButton) PostUtils.findViewByIdRecursive(R.id.close, inflate);
            if (imageButton2 != null) {
                i = R.id.header;
                FrameLayout frameLayout = (FrameLayout) PostUtils.findViewByIdRecursive(R.id.header, inflate);
                if (frameLayout != null) {
                    i = R.id.web_view_container;
                    FrameLayout frameLayout2 = (FrameLayout) PostUtils.findViewByIdRecursive(R.id.web_view_container, inflate);
                    if (frameLayout2 != null) {
                        this.binding = new DaumLoginWebviewBinding((LinearLayout) inflate, imageButton, imageButton2, frameLayout, frameLayout2, 9);
                        setContentView((LinearLayout) inflate);
                        DaumLoginWebviewBinding daumLoginWebviewBinding = this.binding;
                        if (daumLoginWebviewBinding == null) {
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        LinearLayout linearLayout = (LinearLayout) daumLoginWebviewBinding.value;
                        linearLayout.getClass();
                        AppUiKt.setInsetsListener(linearLayout);
                        DaumLoginWebviewBinding daumLoginWebviewBinding2 = this.binding;
                        if (daumLoginWebviewBinding2 == null) {
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ImageButton) daumLoginWebviewBinding2.listener).setOnClickListener(new LoginWebviewClickListener(this, 0));
                        DaumLoginWebviewBinding daumLoginWebviewBinding3 = this.binding;
                        if (daumLoginWebviewBinding3 == null) {
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((ImageButton) daumLoginWebviewBinding3.state).setOnClickListener(new LoginWebviewClickListener(this, 1));
                        WebView webView = new WebView(this);
                        WebViewHelper3.configureWebView(webView);
                        webView.setWebViewClient(new DelegatingWebViewClient(this, 3));
                        DaumLoginChromeClient daumLoginChromeClient = new DaumLoginChromeClient(this, this.launcher);
                        this.chromeClient = daumLoginChromeClient;
                        webView.setWebChromeClient(daumLoginChromeClient);
                        DaumLoginWebviewBinding daumLoginWebviewBinding4 = this.binding;
                        if (daumLoginWebviewBinding4 == null) {
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((FrameLayout) daumLoginWebviewBinding4.result).addView(webView, -1, -1);
                        this.webView = webView;
                        ResultReceiver resultReceiver = (ResultReceiver) IntentExtras.getParcelableExtra(getIntent(), "result_receiver", ResultReceiver.class);
                        this.resultReceiver = resultReceiver;
                        // Returning here skips both loading the page and registering the back
                        // callback.
                        if (resultReceiver == null) {
                            finishWithError("WebView receiver is null");
                            return;
                        }
                        String stringExtra = getIntent().getStringExtra("oauth_token");
                        String stringExtra2 = getIntent().getStringExtra("login_url");
                        // The token is checked before the URL, so when both are missing the token
                        // error is the one reported.
                        boolean z = stringExtra == null || StringUtils2.isBlank(stringExtra);
                        if (z) {
                            finishWithError("Access token is missing");
                        } else if (stringExtra2 == null || StringUtils2.isBlank(stringExtra2)) {
                            finishWithError("Login URL is missing");
                        } else {
                            new StringBuilder("DaumLoginWebviewActivity ").append("WebView loadUrl: " + stringExtra2 + ", token: " + stringExtra);
                            WebView webView2 = this.webView;
                            if (webView2 != null) {
                                // The token travels as an accesstoken request header on this load.
                                webView2.loadUrl(stringExtra2, Collections.singletonMap("accesstoken", stringExtra));
                            }
                            // The back callback is registered only on this success path.
                            getOnBackPressedDispatcher().addCallback(this, this.backCallback);
                        }
                        return;
                    }
                }
            }
        }
        MultiModeHandler.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        WebView webView = this.webView;
        if (webView != null) {
            WebViewHelper3.destroyWebView(webView);
        }
        // Clearing the receiver makes any later showCancelled or finishWithError a no-op.
        this.resultReceiver = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        WebView webView = this.webView;
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        WebView webView = this.webView;
        if (webView != null) {
            webView.onResume();
        }
    }

    public final void finishWithError(String str) {
        ResultReceiver resultReceiver = this.resultReceiver;
        if (resultReceiver == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Sends error code FAILED with the caller's message and result code 0, then finishes.
        bundle.putSerializable("error_code", DaumLoginErrorCode.FAILED);
        bundle.putString("error_message", str);
        resultReceiver.send(0, bundle);
        finish();
    }
}
