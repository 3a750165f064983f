package net.daum.android.daum.ui.viewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;
import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams;
import net.daum.android.daum.webkit.AppWebView;

/**
 * Shows one web page (the "web_viewer_request" extra) in a {@link WebViewerFragment}; a later
 * request to the running screen loads in its shown page.
 */
@AndroidEntryPoint
public final class WebViewerActivity extends Hilt_WebViewerActivity {

    public static Intent createIntent(Context context, WebViewerParams params) {
        return new Intent(context, WebViewerActivity.class).putExtra("web_viewer_request", params);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_viewer);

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
            params = IntentCompat.getParcelableExtra(intent, "web_viewer_request", WebViewerParams.class);
        } else {
            params = null;
        }
        // A missing intent or missing extra both end here.
        if (params == null) {
            finish(); // 내용 없으면 그냥 종료
        } else {
            // 프래그먼트 생성
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = new WebViewerFragment();
            // The arguments key is the same as the intent extra key, so the fragment reads the
            // request under the name the caller used.
            Bundle arguments = new Bundle();
            arguments.putParcelable("web_viewer_request", params);
            fragment.setArguments(arguments);

            // The tag must match the lookup in onNewIntent, or later requests cannot find this
            // fragment.
            transaction.add(R.id.fragment_container, fragment, "TAG_WEB_VIEWER");
            transaction.commitNow();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes getIntent return the latest request, not the one that started
        // the activity.
        setIntent(intent); // 다른 인텐트를 받았으니 교체

        WebViewerParams params = IntentCompat.getParcelableExtra(intent, "web_viewer_request", WebViewerParams.class);
        if (params != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment foundFragment = fragmentManager.findFragmentByTag("TAG_WEB_VIEWER");
            WebViewerFragment webViewerFragment = foundFragment instanceof WebViewerFragment ?
                    (WebViewerFragment) foundFragment : null;
            // With no viewer fragment under the tag, the new request is dropped.
            if (webViewerFragment != null) {
                // 현재 웹 뷰를 찾는다. 웹 뷰가 없으면 새로 하나 만든다
                WebUiState webUiState = webViewerFragment.getViewModel().getUiStateFlow().getValue().getSelectedState();

                // Only the web view whose page id equals the current web's id is reused; other
                // tabs are left as they are.
                WebViewerWeb sameViewHolder = webUiState != null
                        ? WebViewerWebKtKt.findById(webUiState.getId(), webViewerFragment.getWebs()) : null;

                if (sameViewHolder != null) {
                    AppWebView webview = sameViewHolder.getWebView();
                    String url = params.getUrl();
                    Map<String, String> headers = params.getHeaders();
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
                    webViewerFragment.openNewWeb(params.getUrl(), params.getHeaders(), null);
                }
            }
        }
    }
}
