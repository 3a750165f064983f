/*
 * Base for simple single-page browser screens: one Tab's web view fills a RelativeLayout that
 * subclasses can add views to. Subclasses must call super.onCreate first, because rootLayout and
 * tab are created there. The optional URL extra is loaded at the end of onCreate. A login listener
 * reloads the page on login or logout; it is registered in onCreate and removed in onDestroy. The
 * web view is paused and resumed with the activity, and back first walks the tab's history.
 */
package net.daum.android.daum.browser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import net.daum.android.daum.app.activity.DaumAppActionBarBaseActivity;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.SimpleLoginListener;

public abstract class BrowserSimpleActivity extends DaumAppActionBarBaseActivity {
    /**
     * rootLayout and tab are shared with subclasses in the package; both are null after onDestroy.
     */
    RelativeLayout rootLayout;
	Tab tab;

    private SimpleLoginListener loginListener = new SimpleLoginListener() {
        @Override
        public void onLoginSuccess(LoginStatus status) {
            // The null check covers callbacks arriving after onDestroy has cleared tab but before
            // the listener is removed.
            if (tab != null) {
                tab.getBrowserView().reload();
            }
        }

        @Override
        public void onLogoutSuccess(LoginStatus status) {
            if (tab != null) {
                tab.getBrowserView().reload();
            }
        }
    };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        MobileLoginLibrary.getInstance().addLoginListener(loginListener);

		Intent intent = getIntent();
        rootLayout = new RelativeLayout(this);
        android.widget.RelativeLayout.LayoutParams rootLayoutParam = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootLayoutParam);
        
        tab = new Tab();
		tab.newBrowserView(this);
		tab.getBrowserView().initializeBrowserView(tab, true);
        WebView webView = tab.getBrowserView();
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setSupportZoom(false);
        webView.setBackgroundColor(0xffe8e8eb);
        webView.setHorizontalScrollBarEnabled(false);
        
        rootLayout.addView(tab.getBrowserView(), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        setContentView(rootLayout);
        ActivityUtils.setActionBarTitle(this, intent.getStringExtra("title"));
        // The key is used exactly as shown; a null or empty value loads nothing, leaving
        // subclasses to load their own page.
        String url = intent.getStringExtra("net.daum.android.daum,url");
        if(!TextUtils.isEmpty(url)){
            tab.getBrowserView().loadRequest(url, null);
        }
		
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The action bar up button acts like the back key, so it also goes back through page
            // history first.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public boolean onSearchRequested() {
        // no operation!
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        tab.getBrowserView().resumeWebView();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        tab.getBrowserView().pauseWebView();
    }
    
    @Override
    public void onBackPressed() {
        // Tab.onBackPressed returning true means it handled the back press itself; only otherwise
        // does the activity close.
        if(!tab.onBackPressed()) {
            super.onBackPressed();
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tab is destroyed before being cleared, and the login listener is removed last.
        tab.destroy();
        tab = null;
        rootLayout = null;
        MobileLoginLibrary.getInstance().removeLoginListener(loginListener);
    }
}
