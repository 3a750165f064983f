package net.daum.android.daum.ui.viewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams;

import unnamed.ActivityInjector;
import unnamed.ActivityUiUtils;
import unnamed.BaseComposeActivity;
import unnamed.IntentExtras;
import unnamed.ObjectChecks;
import unnamed.Pair2;
import unnamed.SideSheetOffsets;
import unnamed.ViewerAction;
import unnamed.WebUiState;
import unnamed.WebViewHolder;
import unnamed.WebViewerFragment;
import unnamed.WebViewerUiState;

public final class WebViewerActivity extends BaseComposeActivity {
    public boolean injected = false;

    /**
     * The listener runs before onCreate, so injection is done before super.onCreate and any
     * fragment restore.
     */
    public WebViewerActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ensureInjected();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_viewer);
        ActivityUiUtils.setDefaultBackground(this, 0, 7);
        ActivityUiUtils.applyContentInsets(this, 1);

        // A saved state means the fragment manager restores the fragment under its tag, so adding
        // another would stack a second viewer.
        boolean isCreated = savedInstanceState != null;
        if (isCreated) {
            return; // 재구성되어도 인텐트로 web request를 다시 보낼 필요 없음
        }

        // 최초 실행 작업
        Intent intent = getIntent();
        WebViewerParams params;
        if (intent != null) {
            params = (WebViewerParams) IntentExtras.getParcelableExtraCompat(intent, "web_viewer_request",
                    WebViewerParams.class);
        } else {
            params = null;
        }
        // A missing intent or missing extra both end here.
        if (params == null) {
            finish(); // 내용 없으면 그냥 종료
        } else {
            // 프래그먼트 생성
            FragmentManager fragmentManager = getSupportFragmentManager();

            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            Fragment fragment = new WebViewerFragment();
            // The arguments key is the same as the intent extra key, so the fragment reads the
            // request under the name the caller used.
            fragment.setArguments(SideSheetOffsets.pairsToBundle(
                    new Pair2("web_viewer_request", params)
            ));

            // The tag must match the lookup in onNewIntent, or later requests cannot find this
            // fragment.
            transaction.e(R.id.fragment_container, fragment, "TAG_WEB_VIEWER");
            transaction.h();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes getIntent return the latest request, not the one that started
        // the activity.
        setIntent(intent); // 다른 인텐트를 받았으니 교체

        WebViewerParams params = (WebViewerParams) IntentExtras.getParcelableExtraCompat(intent, "web_viewer_request",
                WebViewerParams.class);
        if (params != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment foundFragment = fragmentManager.D("TAG_WEB_VIEWER");
            WebViewerFragment webViewerFragment = foundFragment instanceof WebViewerFragment ?
                    (WebViewerFragment) foundFragment : null;
            // With no viewer fragment under the tag, the new request is dropped.
            if (webViewerFragment != null) {
                // 현재 웹 뷰를 찾는다. 웹 뷰가 없으면 새로 하나 만든다
                WebUiState webUiState = ((WebViewerUiState) webViewerFragment.getViewModel().uiState.getValue()).currentWeb;

                WebViewHolder sameViewHolder = null;
                // Only the web view whose tag equals the current web's id is reused; other tabs
                // are left as they are.
                for (WebViewHolder viewHolder : webViewerFragment.webViews) {
                    boolean isSameWebView = ObjectChecks.areEqual(viewHolder.tag,
                            webUiState != null ? webUiState.uiId : null);
                    if (isSameWebView) {
                        sameViewHolder = viewHolder;
                        break;
                    }
                }

                if (sameViewHolder != null) {
                    WebView webview = sameViewHolder.webView;
                    String url = params.url;
                    Map<String, String> headers = params.headers;
                    // Throws NullPointerException here when the request has no url, before any
                    // load starts.
                    url.getClass();
                    if (headers != null) {
                        webview.loadUrl(url, headers);
                    } else {
                        webview.loadUrl(url);
                    }
                } else {
                    // 아직 웹뷰가 없다. 새로 연다
                    WebViewerFragment.openNewTab(webViewerFragment, new ViewerAction(2, webViewerFragment, params));
                }
            }
        }
    }

    @Override
    public final void ensureInjected() {
        // The flag makes injection run once even if the context callback fires again.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).getClass();
        }
    }
}
