/*
 * Base activity that shows a single AppWebView with a plain WebViewClient and WebChromeClient,
 * titled from the SimpleAppWebViewExtras found in the intent. The webView field is set once in
 * onCreate, and every later callback checks it for null, so a callback that runs before that does
 * nothing. Lifecycle callbacks drive the view's resume, pause and teardown. Network callbacks and
 * settings changes feed its network flag and its media auto-play setting. A collector on the login
 * flow reloads the page.
 */
package net.daum.android.daum.app.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.accountmanage.AppLoginManager
import net.daum.android.daum.core.model.setting.values.MediaAutoPlay
import net.daum.android.daum.util.AppWebViewSettingsUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.AppWebViewInfo
import net.daum.android.framework.net.NetworkManager
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.LogoutInfo
import net.daum.mf.login.model.getExceptionOrNull
import net.daum.mf.login.model.getLoginAccountOrNull

abstract class SimpleAppWebViewActivity : DaumAppBaseActivity(), SharedPreferences.OnSharedPreferenceChangeListener,
    NetworkManager.NetworkListener {
    @JvmField
    var extras: SimpleAppWebViewExtras? = null
    @JvmField
    var webView: AppWebView? = null
    var webViewInfo: AppWebViewInfo? = null

    /**
     * The back key first steps back through the WebView's history, and closes the activity only
     * when there is no earlier page.
     */
    override fun onBackPressed() {
        if (webView != null && webView!!.canGoBack()) {
            webView!!.goBack()
            return
        }
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the intent carries nothing under KEY, extras stays null and the title step below is
        // skipped.
        extras = intent.getParcelableExtra(SimpleAppWebViewExtras.KEY)

        setContentView(R.layout.activity_browser_simple)
        webViewInfo = AppWebViewInfo()
        val extras = this.extras
        if (extras != null) {
            // The title is replaced only by a non-empty value, so null or "" keeps the action
            // bar's default title.
            if (!TextUtils.isEmpty(extras.browserTitle)) {
                supportActionBar?.title = this.extras!!.browserTitle
            }
        }

        val view = findViewById<AppWebView>(R.id.webview)
        view.setWebViewClient(WebViewClient())
        view.setWebChromeClient(WebChromeClient())
        val settings: WebSettings = view.getSettings()
        // With multiple windows off, links that target a new window load in this same view.
        settings.setSupportMultipleWindows(false)
        settings.setSupportZoom(false)
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.gray_E8E8EB))
        view.setHorizontalScrollBarEnabled(false)
        // The field is assigned only after the view is fully configured, so the callbacks below
        // never see a half-set-up view.
        webView = view

        // Reload the page whenever the user logs in or the logout changes the login state
        lifecycleScope.launchWhenCreated {
            AppLoginManager.loginStateChangeFlow.collect { loginState: LoginState ->
                if (loginState is LoginState.Login) {
                    // A Login state with no account attached does not trigger a reload.
                    if (loginState.getLoginAccountOrNull() != null) {
                        AppLoginManager.reloadWeb(webView)
                    }
                }

                if (loginState is LoginState.Logout) {
                    val logoutInfo = LogoutInfo(loginState.getLoginAccountOrNull(), loginState.getExceptionOrNull())
                    // A Logout reloads only when LogoutInfo reports a changed state, so repeated
                    // logout emissions leave the page alone.
                    if (logoutInfo.isStateChanged()) {
                        AppLoginManager.reloadWeb(webView)
                    }
                }
            }
        }

        // The settings live in the app's settings store: each change of media auto-play after the
        // current value reaches the listener below, as long as the activity lives.
        lifecycleScope.launch {
            SharedPreferenceUtils.observeSettings(MediaAutoPlay::class).drop(1).collect {
                // The collector passes null preferences and this exact key string, so it reuses
                // the same handler. The literal must stay identical to the one checked in
                // onSharedPreferenceChanged.
                onSharedPreferenceChanged(null, "setting.browser.media.auto.play")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (webView != null) {
            webView!!.destroyWebView()
        }
    }

    override fun onNetworkChanged(isAvailable: Boolean) {
        if (webView != null) {
            webView!!.setNetworkAvailable(isAvailable)
        }
    }

    /**
     * isWifi is not read here; applyMediaAutoPlay is handed the whole view and decides on its own.
     */
    override fun onNetworkTypeChanged(isWifi: Boolean) {
        if (webView == null) {
            return
        }

        webView!!.let {
            AppWebViewSettingsUtils.applyMediaAutoPlay(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId: Int = item.getItemId()
        // The action bar's Up button closes the activity at once, unlike the back key, which walks
        // the WebView history first.
        if (itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSearchRequested(): Boolean {
        // Returning false keeps the system search UI from opening over this screen.
        return false
    }

    /**
     * sharedPreferences can be null because the flow collector calls this method with null; only
     * the key is read.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if ("setting.browser.media.auto.play" == key) {
            if (webView == null) {
                return
            }

            webView!!.let {
                AppWebViewSettingsUtils.applyMediaAutoPlay(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Resume and pause are tied to onStart and onStop, so the page keeps running while the
        // activity is visible but partly covered.
        if (webView != null) {
            webView!!.onResume()
        }
        // The WebView timers follow the app's foreground state (AppWebViewTimer.syncTimers).
    }

    override fun onStop() {
        super.onStop()

        if (webView != null) {
            webView!!.onPause()
        }
    }
}
