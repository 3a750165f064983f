/*
 * Runs the KakaoPay membership link screen. On each creation or new intent, init shows a loading
 * dialog, inflates the layout, and picks a path on an IO coroutine. A forced login loads the join
 * web page. Otherwise onSchemeCallback handles a returning edata callback or sends users who are
 * not logged in to the offerwall. Any remaining case falls to the login web page or the native
 * join view. Web pages run in one WebView whose client closes the activity on the close scheme and
 * hands non-http(s) links to other apps. The companion starts the screen, guarding against repeat
 * launches with a shared isRunning flag.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.TnkSession
import com.tnkfactory.ad.basic.TnkLoadingDialog
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwdplus.kakao.TnkRwdPlus
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusStoreRepository
import com.tnkfactory.ad.rwdplus.kakao.data.model.TnkPayPlus
import com.tnkfactory.ad.rwdplus.kakao.util.TnkIntentResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Objects

/**
 * 카카오페이 멤버십 연동을 위한 액티비티
 */
class RwdPlusLoginActivity : AppCompatActivity() {

    val viewModel by viewModels<RwdPlusLoginViewModel>()

    /**
     * Created lazily on first access, so the repository and offerwall it exposes are built only
     * once per activity instance.
     */
    val rwdPlus: TnkRwdPlus by lazy { TnkRwdPlus(this) }

    /**
     * Lazy, so every show and dismiss call acts on the same dialog; the first use is in init.
     */
    val loadingDialog: TnkLoadingDialog by lazy {
        TnkLoadingDialog(
            this,
            R.style.TnkRwdLoadingDialog
        )
    }

    /**
     * Read from the current intent on each access, so after onNewIntent calls setIntent it
     * reflects the newest launch. A null intent or a missing extra gives false.
     */
    val forceLogin: Boolean
        get() = intent?.getBooleanExtra("forceLogin", false) ?: false

    @SuppressLint("SetJavaScriptEnabled")
    fun init() {
        // Showing is wrapped in try because show can throw if the window is not in a usable state;
        // a failure only skips the dialog.
        try {
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Must run before any of the findViewById getters below, which return views from this
        // layout.
        setContentView(com.tnkfactory.ad.rwdplus.kakao.R.layout.com_tnk_rwd_plus_kakao_login)

        findViewById<View>(com.tnkfactory.ad.rwdplus.kakao.R.id.com_rwd_plus_login_close).setOnClickListener {
            finish()
        }

        tvMoveToKakaoPay.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://blog.kakaopay.com/story/post/02-kakaopay-paypoint/")
            startActivity(intent)
        }

        findViewById<View>(com.tnkfactory.ad.rwdplus.kakao.R.id.com_tnk_off_detail_confirm).setOnClickListener { loadKakaoLoginWeb() }

        // Runs on IO because isLoginUser and onSchemeCallback are suspend calls that read the
        // repository. Every UI change inside switches to Main. The checks are ordered: forced
        // login wins over a callback, and a callback wins over the login check.
        lifecycleScope.launch(Dispatchers.IO) {
            if (forceLogin) {
                // 로그인 유도를 위한 강제진입시
                withContext(Dispatchers.Main) { loadKakaoJoin() }
                return@launch
            }

            // 카카오페이 에서 Callback이 있을 경우 처리
            if (onSchemeCallback()) {
                return@launch
            }

            // 로그인/미로그인 분기처리
            if (isLoginUser()) {
                // 1. 로그인 유저 처리
                userLogin()
            } else {
                // 2. 미가입 유저 처리
                userJoin()
            }
        }
    }

    /**
     * 기존 가입된 유저인지 확인
     * 현재 유저정보가 있을경우 로그인 상태로 간주
     */
    suspend fun isLoginUser(): Boolean {
        val userId = rwdPlus.rwdPlusStoreRepository.userId
        // Example: an empty userId gives false, "kakaopay_dummy_mdusernm" gives false, and any
        // other non-empty id gives true.
        return !TextUtils.isEmpty(userId) && userId != "kakaopay_dummy_mdusernm"
    }

    /**
     * 회원가입 진행을 위한 WEB 페이지 불러오기
     */
    fun loadKakaoJoin() {
        // The e_url value is the repository's own scheme followed by a percent-encoded
        // "://payPlus". For a scheme "abc" it becomes "abc%3A%2F%2FpayPlus", so it stays a single
        // query value.
        val url = StringBuilder().apply {
            append("https://www.offerwall.example/rwd/cpp.weboff.main?")
            append("app_id=${TnkCore.sessionInfo.applicationId}")
            append("&adid=${TnkCore.sessionInfo.adid}")
            append("&e_url=${RwdPlusStoreRepository.getInstance().scheme}%3A%2F%2FpayPlus")
        }.toString()
        loadWeb(url)
    }

    /**
     * 로그인 진행을 위한 WEB 페이지 불러오기
     */
    fun loadKakaoLoginWeb() {
        val url = StringBuilder().apply {
            append("https://www.offerwall.example/rwd/cpp.weboff.main?")
            append("app_id=${TnkCore.sessionInfo.applicationId}")
            // Unlike loadKakaoJoin, this also sends the stored user_id. The value is appended
            // without URL encoding.
            append("&user_id=${rwdPlus.rwdPlusStoreRepository.userId}")
            append("&adid=${TnkCore.sessionInfo.adid}")
            append("&e_url=${RwdPlusStoreRepository.getInstance().scheme}%3A%2F%2FpayPlus")
        }.toString()
        loadWeb(url)
    }

    /**
     * Webview 호출시 사용
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadWeb(url: String) {
        webView.visibility = View.VISIBLE
        // The dialog is hidden here because the WebView now fills the screen. Both join and login
        // flows end in this method.
        loadingDialog.dismiss()
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                // A URL containing the close scheme ends the activity instead of loading anything.
                if (request.url.toString().contains("tnkscheme://close")) {
                    finish()
                    return true
                } else if (!isWebScheme(request.url)) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.data = request.url
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        // Reached when no app can take the link, because startActivity throws
                        // ActivityNotFoundException. The store details page named by the market
                        // URI opens instead.
                        val marketIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.kakao.talk")
                        )
                        startActivity(marketIntent)
                        e.printStackTrace()
                        return true
                    }
                }
                webView.visibility = View.VISIBLE
                // http(s) URLs fall through to the default handling, which lets the WebView load
                // them itself.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        webView.setNetworkAvailable(true)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            textZoom = 100
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
        }
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.loadUrl(url)
    }

    private fun isWebScheme(uri: Uri): Boolean {
        // Example: "HTTPS" matches because case is ignored; an intent: URI returns false; a URI
        // with no scheme returns false.
        val scheme = uri.scheme ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

    override fun onBackPressed() {
        // Goes back in web history first; the activity closes only when the WebView is hidden or
        // has no history.
        if (webView.visibility == View.VISIBLE && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onDestroy() {
        try {
            // Dismissed so the dialog is not left attached to a destroyed window; the try keeps a
            // dismiss failure from stopping super.onDestroy.
            loadingDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so forceLogin and onSchemeCallback read the new extras and
        // data, then reruns the whole init flow.
        setIntent(intent)
        init()
    }

    /**
     * 미가입 유저인 경우의 View
     */
    suspend fun userJoin() {
        withContext(Dispatchers.Main) {
            webView.visibility = View.GONE
            loadingDialog.dismiss()
            // Sets the fixed placeholder user name before asking for the earn point, so the
            // request is made under that name. isLoginUser treats the same name as not logged in.
            rwdPlus.offerwall.setUserName("kakaopay_dummy_mdusernm")
            rwdPlus.offerwall.getEarnPoint { point: Long ->
                tvEarnPoint.text = Resources.getResources().formatCurrency(point)
            }
        }
    }

    /**
     * 로그인 유저인 경우
     */
    suspend fun userLogin() {
        withContext(Dispatchers.Main) {
            loadKakaoLoginWeb()
        }
    }

    /**
     * These getters call findViewById on each access, so they resolve only after setContentView in
     * init has run.
     */
    val tvEarnPoint: TextView
        get() = findViewById(com.tnkfactory.ad.rwdplus.kakao.R.id.com_tnk_off_rwd_earn_point)
    val tvMoveToKakaoPay: View
        get() = findViewById(com.tnkfactory.ad.rwdplus.kakao.R.id.com_tnk_off_move_to_kakao_pay)
    val webView: WebView
        get() = findViewById(com.tnkfactory.ad.rwdplus.kakao.R.id.com_rwd_plus_login_webview)

    /**
     * 카카오 페이에서 회원가입/로그인 완료 후 Redirect 시키는 용도
     */
    suspend fun onSchemeCallback(): Boolean {
        // 카카오페이 scheme 외부호출 처리
        val data = intent?.data
        if (data != null) {
            withContext(Dispatchers.Main) {
                loadingDialog.show()
            }
            // Only a URI with an edata parameter is processed. Data without it falls through to
            // the login checks below.
            val eData = data.getQueryParameter("edata")
            eData?.let {
                val decrypted = rwdPlus.decrypt(it, "YOUR_EDATA_DECRYPT_KEY")
                // JSONObject.getString and getLong throw JSONException when a key is absent, so
                // every listed key must be present in the decrypted payload.
                val userInfo = JSONObject(decrypted)
                val payPlus = TnkPayPlus(
                    Objects.requireNonNull(userInfo.getString("a")),
                    Objects.requireNonNull(userInfo.getString("t")),
                    Objects.requireNonNull(userInfo.getString("u")),
                    Objects.requireNonNull(userInfo.getString("m")),
                    Objects.requireNonNull(userInfo.getString("n")),
                    Objects.requireNonNull(userInfo.getString("join_yn")),
                    Objects.requireNonNull(userInfo.getString("tel_no")),
                    userInfo.getLong("join_dt"),
                )
                // The parsed info is stored before the offerwall starts and this activity
                // finishes.
                rwdPlus.setPayPlusInfo(payPlus)

                withContext(Dispatchers.Main) {
                    // 오퍼월 호출로 이동
                    rwdPlus.setCustomUi()
                    rwdPlus.offerwall.startOfferwallActivity(this@RwdPlusLoginActivity)
                    finish()
                }
                return true
            }
        }
        // A normal launch whose user is not logged in goes to the offerwall and closes this
        // screen; returning true stops init from branching further.
        if (forceLogin.not()) {
            // 로그인되어있지 않은 경우 접근처리
            if (isLoginUser().not()) {
                withContext(Dispatchers.Main) {
                    // 오퍼월 호출로 이동
                    rwdPlus.setCustomUi()
                    rwdPlus.offerwall.startOfferwallActivity(this@RwdPlusLoginActivity)
                    finish()
                }
                return true
            }
        }

        return false
    }

    companion object {

        const val TAG = "RwdPlusLoginActivity"

        /**
         * Shared across all launches from the companion. It stops start from running again while
         * an earlier call is still in progress.
         */
        private var isRunning = false

        private fun sharingUriBuilder(): Uri.Builder {
            return Uri.Builder().scheme("kakaotalk").authority("kakaopay")
        }

        fun isKakaoTalkSharingAvailable(context: Context): Boolean {
            return TnkIntentResolver.getInstance().resolveTalkIntent(
                context,
                Intent(Intent.ACTION_VIEW, sharingUriBuilder().build())
            ) != null
        }

        fun start(context: Context) {
            try {
                // A second call made while a launch is in progress returns at once without any
                // feedback.
                if (isRunning) {
                    return
                }
                if (isKakaoTalkSharingAvailable(context).not()) {
                    TnkAlertPopup(context).show()
                    return
                }
                isRunning = true
                var loginIntent = Intent(context, RwdPlusLoginActivity::class.java).apply { putExtra("forceLogin", false) }
                val tnkoffer = TnkOfferwall(context)

                Settings.getEarnPoint(context)
                // When no media user name is stored or the earn point is zero or less, the point
                // is first fetched under the placeholder name on an IO thread, and the activity
                // starts afterward on the main thread.
                if (TextUtils.isEmpty(Settings.getMediaUserName(context)) || Settings.getEarnPoint(context) <= 0) {
                    // 가입여부 체크
                    TnkSession.runOnIoThread {
                        try {
                            tnkoffer.userName = "kakaopay_dummy_mdusernm"
                            tnkoffer.earnPointSync
                            TnkSession.runOnMainThread {
                                Settings.getEarnPoint(context)
                                context.startActivity(loginIntent)
                            }
                        } catch (e: Exception) {
                            // On failure the flag is cleared and a network error toast is shown on
                            // the main thread; the activity is not started.
                            isRunning = false
                            TnkSession.runOnMainThread {
                                Toast.makeText(context, "서버 접속에 실패했습니다. 인터넷 연결을 확인하세요", Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Also runs after success. It can run before the posted startActivity has
                        // executed.
                        isRunning = false
                    }
                } else {
                    context.startActivity(loginIntent)
                    isRunning = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isRunning = false
                Toast.makeText(context, "서버 접속에 실패했습니다. 인터넷 연결을 확인하세요", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * 로그인유도시 동시다발 진입을 방지하기 위한 처리(WINDOW FLAG처리)
         */
        fun startWithLogin(context: Context) {
            val intent = Intent(context, RwdPlusLoginActivity::class.java)
            intent.putExtra("forceLogin", true)
            // CLEAR_TOP with SINGLE_TOP reuses a running instance, which then gets onNewIntent and
            // reruns init with forceLogin true instead of stacking a second copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    }
}
