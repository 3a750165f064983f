/*
 * Shows a page with JavaScript turned off and stops navigation away from it. A custom client
 * cancels every URL the page tries to open, except the exact URL passed in the intent's url extra,
 * which it loads itself. That URL is read from the same extra the base class uses for the first
 * load.
 */
package net.daum.android.daum.browser.activity;

import android.os.Bundle;
import android.webkit.WebView;

import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.callback.BrowserWebViewClient;
import net.daum.android.daum.browser.ui.view.BrowserView;

/**
 * 즐겨찾기, 히스토리 동기화, 유도 브라우져
 */
public class BrowserSyncHelpActivity extends BrowserSimpleActivity{
    
    /**
     * Compared with exact string equality, so any difference in a navigated URL blocks it.
     */
    private String openUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        openUrl = getIntent().getStringExtra("net.daum.android.daum,url");
        BrowserView browserView = tab.getBrowserView();
        if(browserView != null){
            browserView.setBrowserWebViewClient(new SyncHelpWebViewClient(tab));
            if(browserView != null){
                browserView.getSettings().setJavaScriptEnabled(false);
            }
        }
    }

    @Override
    public String getActivityName() {
        return "";
    }
    
    private class SyncHelpWebViewClient extends BrowserWebViewClient{
        public SyncHelpWebViewClient(Tab tab){
            super(tab);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Always returns true, so the WebView never loads a navigated URL on its own; only an
            // exact match is loaded, through loadUrl.
            if(url.equals(openUrl)) {
                view.loadUrl(url);
            }
            
            return true;
        }
    }

}
