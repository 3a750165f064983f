/*
 * Hosts a bridge screen that shows a guest or a member panel and runs a WebView login or join flow
 * for the reward offerwall. initView rebuilds the whole layout and reapplies listeners and WebView
 * settings, so it runs on creation and again on each new intent. A logged-in user without a stored
 * tnk user id is sent straight into onClickLogin, which loads a login or join URL with its scheme
 * rewritten. The result comes back through onNewIntent and loginCheck, and onResume then picks the
 * guest or member panel.
 */
package com.tnkfactory.ad.rwddaum.scene

import android.content.Context
import android.content.Intent
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.RequiresApi
import androidx.lifecycle.coroutineScope
import com.tnkfactory.ad.rwddaum.R
import com.tnkfactory.ad.rwddaum.TnkRwdDaum
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusSharedPreferences
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusStoreRepository
import com.tnkfactory.ad.rwdplus.kakao.scene.TnkAlertPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity

class TnkBridgeActivity : AppCompatActivity() {

    /**
     * Created on first use, once the activity exists, because it takes this activity as its
     * context.
     */
    val rwdPlus: TnkRwdDaum by lazy {
        TnkRwdDaum(
            this@TnkBridgeActivity
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        // Runs after initView so the WebView exists when onClickLogin loads into it.
        if (rwdPlus.isLoginUser() && TextUtils.isEmpty(rwdPlus.rwdPlusStoreRepository.tnkUserInfo.u)) {
            onClickLogin()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Rebuilding the layout here throws away the previous WebView and its page before the
        // login result is handled.
        initView()

        intent?.let { it ->
            loginCheck(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The member panel needs both a login and a non-empty tnk user id. Every other case shows
        // the guest panel.
        if (rwdPlus.isLoginUser() && !TextUtils.isEmpty(rwdPlus.rwdPlusStoreRepository.tnkUserInfo.u)) {
            findViewById<View>(R.id.cl_guest)?.visibility = View.GONE
            findViewById<View>(R.id.cl_member)?.visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.cl_guest)?.visibility = View.VISIBLE
            findViewById<View>(R.id.cl_member)?.visibility = View.GONE
        }
    }

    fun checkLoginUser(context: Context): Boolean {
        val userId = RwdPlusSharedPreferences(context).getUserId()
        return userId != "kakaopay_dummy_mdusernm"
    }

    fun loginCheck(intent: Intent) {
        // When onKakaoPayLogin does not accept the intent, the WebView is left as it was.
        if (rwdPlus.onKakaoPayLogin(intent)) {
            getWebView()?.visibility = View.GONE
            // close webview after login
            getWebView()?.loadUrl("")
        }
    }

    /**
     * Routes WebView navigation. The close link hides the view, market links are consumed with no
     * action, other non-http schemes go to an external app, and http or https pages make the view
     * visible and load in place.
     */
    val webViewClient: WebViewClient = object : WebViewClient() {
        // The WebResourceRequest overload exists only from API 21.
        @RequiresApi(VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            if (request.url.toString().startsWith("tnkscheme://close")) {
                getWebView()?.apply {
                    this.visibility = android.view.View.GONE
                }
                return true
            } else if (request.url.toString().startsWith("market://")) {
                return true
            } else if (!request.url.toString().startsWith("http")) {
                // Starting the activity throws when no app handles the link. The error is printed
                // and the link is still consumed, so the WebView never tries to load it.
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.data = request.url
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            } else {
                getWebView()?.visibility = View.VISIBLE
            }
            // Reached only for http and https URLs. The base class returns false here, so the
            // WebView loads the page itself.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    fun onClickLogin() {
        // The view is shown before the availability check, so it stays visible even when the popup
        // path returns early.
        getWebView()?.visibility = View.VISIBLE
        if (!RwdDaumActivity.isKakaoTalkSharingAvailable(this)) {
            TnkAlertPopup(this).show()
            return
        }
        // Bound to the activity lifecycle, so the block is cancelled if the activity is destroyed
        // before it runs.
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            // 로그인 or 게스트
            if (rwdPlus.isLoginUser()) {
                // 로그인 유저
                if (TextUtils.isEmpty(rwdPlus.rwdPlusStoreRepository.tnkUserInfo.u)) {
                    // bridge
                    val url = rwdPlus.loginUrl.replace(
                        RwdPlusStoreRepository.getInstance().scheme,
                        RwdPlusStoreRepository.getInstance().scheme + "b"
                    )

                    // Every occurrence of the stored scheme in the URL has been replaced by that
                    // scheme followed by b. A logged-in user who already has a tnk user id gets
                    // nothing loaded.
                    getWebView()?.visibility = View.VISIBLE
                    getWebView()?.loadUrl(url)
                }
            } else {
                // 게스트
                val url = rwdPlus.joinUrl.replace(
                    RwdPlusStoreRepository.getInstance().scheme,
                    RwdPlusStoreRepository.getInstance().scheme + "b"
                )

                getWebView()?.visibility = View.VISIBLE
                getWebView()?.loadUrl(url)
            }
        }
    }

    /**
     * Looked up on every call because initView may have replaced the layout. Returns null if the
     * current layout has no such view.
     */
    fun getWebView() : WebView? {
        return findViewById<WebView>(R.id.wv_login_webview)
    }

    fun initView() {
        // Replaces the entire view hierarchy, which is why every listener and WebView setting
        // below must be set again on each call.
        setContentView(R.layout.activity_rwd_bridge)

        val barStyle = SystemBarStyle.light(
            android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT,
        )
        // Transparent light bars let the layout draw behind the status and navigation bars.
        enableEdgeToEdge(
            statusBarStyle = barStyle,
            navigationBarStyle = barStyle,
        )

        // Tapping the background closes the bridge screen.
        findViewById<View>(R.id.cl_background).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.tv_positive).setOnClickListener {
            RwdDaumActivity.start(this, null, true)
        }

        webviewSetting()
    }

    fun webviewSetting() {
        getWebView()?.apply {
            // Uses the shared webViewClient so its scheme routing applies to every page loaded
            // here.
            this.webViewClient = this@TnkBridgeActivity.webViewClient
            this.setNetworkAvailable(true)
            this.settings.javaScriptEnabled = true
            this.settings.domStorageEnabled = true
            // Fixed at 100 so the system font scale does not resize the page text.
            this.settings.textZoom = 100
            // Blocks plain HTTP resources on HTTPS pages.
            this.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Lets page script open windows. With multiple windows supported, such requests go to
            // WebChromeClient.onCreateWindow instead of loading in this view.
            this.settings.javaScriptCanOpenWindowsAutomatically = true
            this.settings.setSupportMultipleWindows(true)

            this.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }
    }
}
