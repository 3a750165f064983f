/*
 * Runs a WebView login screen whose behaviour is driven by the BrowserHelper view model. onCreate
 * sets up the window and the WebView, then collects three parts of helper.uiState: the loading
 * flag, a one-shot result and a one-shot action. The loading flag switches between the progress
 * bar and the content and controls back handling; a result sets the activity result, finishes, or
 * starts Daum unification; an action loads a URL. Unification sets unifyDaumPending, onPause
 * copies it into isExitPending, and the next onResume consumes that flag to call
 * onResumeUnifyDaum.
 */
package net.daum.mf.login.ui.browser

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.R
import net.daum.mf.login.databinding.DaumLoginSdkBrowserActivityBinding
import net.daum.mf.login.ui.model.showAlert
import net.daum.mf.login.util.disposeWebView
import net.daum.mf.login.util.kakaosdk.unifyWithDaum

internal class BrowserActivity : AppCompatActivity() {

    companion object {
        /**
         * Builds the intent that opens this screen, passing the page address under the "url"
         * extra.
         */
        fun createIntent(context: Context, url: String): Intent = Intent(context, BrowserActivity::class.java).apply {
            putExtra("url", url)
        }
    }

    private lateinit var binding: DaumLoginSdkBrowserActivityBinding
    /**
     * Created in onCreate and disposed in onDestroy, so every use goes through a safe call.
     */
    private var webView: WebView? = null

    val helper: BrowserHelper by viewModels()

    /**
     * Starts disabled, and its enabled state is recomputed from the loading flag and canGoBack.
     * While loading, a back press is swallowed. While disabled, the dispatcher falls through to
     * its default handling, which closes the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (helper.uiState.value.isLoading) return
            webView?.let {
                if (it.canGoBack()) it.goBack()
            }
        }
    }

    /**
     * Held in a field so the file chooser result callback can reach the callback that the client
     * stores.
     */
    private var chromeClient: BrowserWebChromeClient? = null

    // Forwards the file chooser result to the chrome client.
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        chromeClient?.fileChooserCallback?.invoke(it)
    }

    /**
     * overridePendingTransition has to come right after finish for the transition to be
     * overridden.
     */
    override fun finish() {
        super.finish()
        // Disable the closing animation when requested.
        if (helper.isUnifyDaumUrl) overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        with(window) {
            setBackgroundDrawable(ContextCompat.getDrawable(this@BrowserActivity, R.color.daum_login_sdk_background))
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@BrowserActivity, R.color.daum_login_sdk_background)
            WindowInsetsControllerCompat(this, this.decorView).apply {
                this.isAppearanceLightStatusBars = resources.getBoolean(R.bool.daum_login_sdk_light_status_bar)
            }
        }

        binding = DaumLoginSdkBrowserActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // Built in code rather than inflated, then added to contentContainer at full size.
        webView = WebView(this)
            .apply {
                settings.apply {
                    javaScriptEnabled = true
                    defaultTextEncodingName = "EUC-KR"
                    allowFileAccess = false
                    allowContentAccess = false
                    setSupportMultipleWindows(false)
                    setNeedInitialFocus(false)
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    loadsImagesAutomatically = true
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    // Appends an SDK marker to the platform's default user agent.
                    userAgentString = "$userAgentString DLSDKA/4.1.11"
                }
                with(CookieManager.getInstance()) {
                    setAcceptCookie(true)
                    // Third-party cookies are enabled for this WebView instance only.
                    setAcceptThirdPartyCookies(this@apply, true)
                }
                // All three overrides repeat the back-enabled expression, because canGoBack only
                // changes as history and page loads progress.
                webViewClient = object : BrowserWebViewClient(helper, ::finish) {
                    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                        super.doUpdateVisitedHistory(view, url, isReload)
                        backPressedCallback.isEnabled = helper.uiState.value.isLoading || this@BrowserActivity.webView?.canGoBack() == true
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        backPressedCallback.isEnabled = helper.uiState.value.isLoading || this@BrowserActivity.webView?.canGoBack() == true
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        backPressedCallback.isEnabled = helper.uiState.value.isLoading || this@BrowserActivity.webView?.canGoBack() == true
                    }
                }
                chromeClient = object : BrowserWebChromeClient() {
                    override fun onCloseWindow(view: WebView?) {
                        // Close the activity when this WebView's window is closed.
                        if (this@apply == view) this@BrowserActivity.finish()
                    }
                }.also { it.fileChooserLauncher = this@BrowserActivity.fileChooserLauncher }
                // Assigned after the launcher is attached, so file choosing can start from the
                // first page.
                webChromeClient = chromeClient
            }
            .also { webView ->
                binding.contentContainer.addView(
                    webView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // Keeps the WebView in step if the activity is already resumed. Otherwise onResume
                // handles this.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) webView.onResume()
            }

        // distinctUntilChanged means only changes in the loading flag reach the UI, not every
        // state update.
        helper.uiState
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .map { it.isLoading }
            .distinctUntilChanged()
            .onEach { isLoading ->
                backPressedCallback.isEnabled = isLoading || webView?.canGoBack() == true
                // Loading hides the page and shows the progress bar; otherwise the reverse.
                binding.contentContainer.isVisible = isLoading.not()
                binding.progressBar.isGone = isLoading.not()
            }
            .launchIn(lifecycleScope)

        // flowWithLifecycle restarts collection on each return to STARTED, and the StateFlow
        // replays its current value at that point.
        helper.uiState
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .map { it.result }
            .filterNotNull()
            .onEach {
                when (it) {
                    // The flag is set before unifyWithDaum starts, so an onPause during the Kakao
                    // flow records a pending exit.
                    BrowserUiResult.UnifyDaum -> {
                        helper.unifyDaumPending = true
                        // The handlers clear the pending flag when the Kakao result or error
                        // arrives.
                        unifyWithDaum(
                            activity = this,
                            onSuccess = UnifyDaumResultHandler(helper),
                            onError = UnifyDaumErrorHandler(helper),
                        )
                    }
                    is BrowserUiResult.LoginSuccess -> {
                        setResult(RESULT_OK)
                        // Reports RESULT_OK but closes only when loggedIn is true. Otherwise the
                        // page stays open with the result already set.
                        if (it.loggedIn) finish()
                    }
                    is BrowserUiResult.LogoutSuccess -> {
                        // Logout is reported as RESULT_CANCELED and also closes only when loggedIn
                        // is true.
                        setResult(RESULT_CANCELED)
                        if (it.loggedIn) finish()
                    }
                    is BrowserUiResult.MailCreationSuccess -> {
                        val resultIntent = Intent()
                        // The mail creation result goes back under this key, and the screen stays
                        // open.
                        resultIntent.putExtra("key.mail.creation.result", it.result)
                        setResult(RESULT_OK, resultIntent)
                    }
                    BrowserUiResult.Exit -> finish()
                    // Closes only when nothing has been loaded: there is no WebView, or its
                    // back/forward list is null or empty.
                    BrowserUiResult.ExitIfNotLoaded -> {
                        val webView = webView
                        if (webView != null) {
                            webView.copyBackForwardList().let { wbl ->
                                if (wbl == null || wbl.size == 0) finish()
                            }
                        } else {
                            finish()
                        }
                    }
                    is BrowserUiResult.UserMessage -> showAlert(it.alert)
                }
                // Runs after every branch, including the ones that finished the activity.
                setResult(helper.mutableUiState, null)
            }
            .launchIn(lifecycleScope)
        // Each action is handled and then cleared to null. A StateFlow ignores a value equal to
        // its current one, so clearing lets the same Load be sent again. It also stops a replay on
        // restart from loading the page twice.
        helper.uiState
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .map { it.action }
            .filterNotNull()
            .onEach {
                if (it is BrowserUiAction.Load) webView?.loadUrl(it.url)
                helper.mutableUiState.update { state -> state.copy(action = null) }
            }
            .launchIn(lifecycleScope)

        // Runs in the view model's scope rather than the activity's.
        helper.viewModelScope.launch { startFromUrl(helper) }

        // Disable the opening animation when requested.
        if (helper.isUnifyDaumUrl) overridePendingTransition(0, 0)

        // Registered with this activity as lifecycle owner, so the callback takes part only while
        // the activity is started.
        onBackPressedDispatcher.addCallback(this@BrowserActivity, backPressedCallback)
        // Sets the initial state, since no navigation callback has fired yet.
        backPressedCallback.isEnabled = helper.uiState.value.isLoading || webView?.canGoBack() == true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposal is left until after super.onDestroy.
        webView?.let { disposeWebView(it) }
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
        // pauseTimers applies to every WebView in the process, so it is called only when
        // DaumLoginSdk is initialized.
        if (DaumLoginSdk.isInitialized) webView?.pauseTimers()
        // A pause while unification is pending marks an exit for the next resume.
        helper.isExitPending = helper.unifyDaumPending
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        if (DaumLoginSdk.isInitialized) webView?.resumeTimers()
        // The flag is cleared before launching, so onResumeUnifyDaum runs once per pending exit.
        if (helper.isExitPending) {
            helper.isExitPending = false
            helper.viewModelScope.launch {
                onResumeUnifyDaum(helper)
            }
        }
    }
}
