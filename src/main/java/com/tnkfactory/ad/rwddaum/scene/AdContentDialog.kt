/*
 * A full-screen dialog fragment that shows an event's web page in a WebView, counts down once
 * navigation reaches the event's content URL, and then asks the hosting activity to pay the
 * reward. Event data is fetched from the activity each time it is needed, using the id passed in
 * the arguments. Every navigation goes through webViewClient, which may start the timer, routes
 * custom and intent schemes, and forwards page events to TnkCallback. Popup windows become child
 * WebViews stacked over the main one. The back key and the close button first ask the page whether
 * fn_closeWindow exists, and JsInterface then either calls it, steps back through child or main
 * history, or dismisses.
 */
package com.tnkfactory.ad.rwddaum.scene

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.BackEventCompat
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.tnkfactory.ad.TnkSession
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.common.TAlertDialog
import com.tnkfactory.ad.rwddaum.R
import com.tnkfactory.ad.rwddaum.TnkCallback
import com.tnkfactory.ad.rwddaum.TnkRwdDaum
import com.tnkfactory.ad.rwddaum.vo.DaumEventListVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URISyntaxException

/**
 * Views are looked up from root, which is set only in onViewCreated, so no view property may be
 * read before then.
 */
internal class AdContentDialog : DialogFragment(R.layout.dialog_payplus_ad_content) {

    private var root: ViewGroup? = null
    /**
     * Read once from the arguments; falls back to 0 when there are no arguments.
     */
    private val eventId: Long by lazy { arguments?.getLong("eventId") ?: 0 }
    /**
     * Not cached: each read asks the activity again, so it is null when the host is not an
     * IRwdDaumActivity or has no item for eventId.
     */
    private val eventItem: DaumEventListVO.EventList?
        get() = getIPointActivity()?.getEventItem(eventId)
    private fun getIPointActivity(): IRwdDaumActivity? = activity as? IRwdDaumActivity
    /**
     * Captured once when the fragment is constructed, so later changes to TnkRwdDaum.tnkCallback
     * are not seen here.
     */
    private val tnkCallback: TnkCallback? = TnkRwdDaum.tnkCallback

    /**
     * Each lazy lookup keeps its first result, so reading one while root is still null caches null
     * for the fragment's lifetime.
     */
    private val contentRoot by lazy {
        root?.findViewById<ConstraintLayout>(R.id.rwd_plus_ad_content_webview_container)
    }
    private val rwdPlusAdContentWebview by lazy {
        root?.findViewById<WebView>(R.id.rwd_plus_ad_content_webview)
    }
    private val rwdPlusTvTitle by lazy {
        root?.findViewById<TextView>(R.id.rwd_plus_tv_title)
    }
    private val rwdPlusDetailClose by lazy {
        root?.findViewById<View>(R.id.rwd_plus_detail_close)
    }
    private val comRwdPlusAlreadyPayed by lazy {
        root?.findViewById<View>(R.id.rwd_plus_already_payed)
    }
    private val rwdPlusAdOnProgress by lazy {
        root?.findViewById<View>(R.id.rwd_plus_ad_on_progress)
    }
    private val rwdPlusAdPayComplete by lazy {
        root?.findViewById<View>(R.id.rwd_plus_ad_pay_complete)
    }
    private val rwdPlusAdTimerBgImg by lazy {
        root?.findViewById<View>(R.id.rwd_plus_ad_timer_bg_img)
    }
    private val rwdPlusAdProgressCircular by lazy {
        root?.findViewById<ProgressBar>(R.id.rwd_plus_ad_progress_circular)
    }
    private val rwdPlusAdTimer by lazy {
        root?.findViewById<TextView>(R.id.rwd_plus_ad_timer)
    }

    /**
     * 0 means the timer has not run yet. During a countdown it holds the start time in epoch
     * millis, and it holds 1 once the already-paid notice has been shown. startTimer and
     * webViewClient both test for 0, so the timer starts at most once.
     */
    var start: Long = 0
    /**
     * Popup WebViews in opening order; the last entry is the topmost and is handled first on back.
     */
    private val childWebView = ArrayList<WebView>()
    private val jsInterface = JsInterface(this)
    /**
     * Enabled from the start; only a completed back press does anything, and it begins the
     * fn_closeWindow probe.
     */
    private val onBackKeyListener = object : OnBackPressedCallback(true) {
        override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        }
        // or key pressed
        override fun handleOnBackPressed() {
            checkJSFunction()
        }
        override fun handleOnBackCancelled() {
        }
    }


    /**
     * Either shows an already-paid notice or runs the countdown and payment request, depending on
     * the event's pay_yn.
     */
    fun startTimer() {
        // A missing event counts as "Y", so no countdown or payment happens without event data.
        val pay_yn = eventItem?.pay_yn ?: "Y"
        if (pay_yn == "Y") {
            if(start == 0L) {
                // 이미 받았음을 알린다.
                start = 1
                comRwdPlusAlreadyPayed?.isVisible = true
                comRwdPlusAlreadyPayed?.postDelayed({
                    comRwdPlusAlreadyPayed?.isVisible = false
                }, 2000)
            }
            return
        }
        if(start == 0L) {
            start = System.currentTimeMillis()

            rwdPlusAdOnProgress?.isVisible = true
            rwdPlusAdPayComplete?.isVisible = false
            // Spins the timer background through one full turn per second, repeating forever; the
            // animator is not kept, so nothing stops it here.
            ObjectAnimator.ofFloat(rwdPlusAdTimerBgImg, View.ROTATION, 360f, 0f).apply {
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
            }.start()
            // The loop polls on the IO dispatcher every 500 ms and switches to Main for every view
            // update.
            lifecycleScope.launch(Dispatchers.IO) {
                // Runs until cnts_skip seconds have passed since start.
                while (start + (eventItem!!.cnts_skip * 1000) > System.currentTimeMillis()) {
                    // Percent elapsed. For example, with cnts_skip = 15 and 6000 ms elapsed: 6000
                    // * 100 / 15000 = 40.
                    val progress = (System.currentTimeMillis() - start ).times(100).div(eventItem!!.cnts_skip * 1000).toInt()
                    withContext(Dispatchers.Main) {
                        rwdPlusAdProgressCircular?.progress = progress
                        // Remaining whole seconds use integer division: 6500 ms elapsed of 15 s
                        // gives 15 - 6 = 9.
                        rwdPlusAdTimer?.let { rwdTimer ->
                             rwdTimer.text =
                                 "${
                                     eventItem!!.cnts_skip - (System.currentTimeMillis() - start).div(1000)
                                 }초"
                        }
                    }
                    delay(500)
                }
                withContext(Dispatchers.Main) {
                    rwdPlusAdTimer?.text = "0초"
                }
                // Once time is up, asks the activity to pay; if the event is gone by then, it
                // returns without paying. The result is shown 2 s later: success shows the
                // complete badge, failure hides both badges.
                withContext(Dispatchers.Main) {// pay
                    getIPointActivity()?.reqPayForEvent(eventItem ?: return@withContext) { isSuccess, message ->
                        rwdPlusAdOnProgress?.postDelayed({
                            if(isSuccess) {
                                rwdPlusAdOnProgress?.isVisible = false
                                rwdPlusAdPayComplete?.isVisible = true
                            } else
                            {
                                rwdPlusAdOnProgress?.isVisible = false
                                rwdPlusAdPayComplete?.isVisible = false
                            }
                        }, 2000)
                    }
                }
            }
        }

    }

    /**
     * The page answers asynchronously through TnkJsInterface.resJsFunction with "function" when
     * fn_closeWindow is defined.
     */
    private fun checkJSFunction() {
        rwdPlusAdContentWebview?.loadUrl("javascript:TnkJsInterface.resJsFunction(typeof fn_closeWindow)")
        return
    }
    /**
     * Same probe for the close button; its answer goes to resJsFunctionClose, which dismisses
     * instead of stepping back.
     */
    private fun checkJSFunctionClose() {
        rwdPlusAdContentWebview?.loadUrl("javascript:TnkJsInterface.resJsFunctionClose(typeof fn_closeWindow)")
        return
    }

    /**
     * Shared setup for the main WebView and each popup. Multiple-window support routes window.open
     * to onCreateWindow, and the bridge name must match the javascript: URLs above.
     */
    private fun webviewSetting(webview: WebView?) {
        webview?.apply {
            // Qualified so it refers to the fragment's client property rather than the WebView's
            // own webViewClient inside apply.
            webViewClient = this@AdContentDialog.webViewClient
            webChromeClient = WebChromeClientClass()
            setNetworkAvailable(true)
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            settings.javaScriptEnabled = true

            settings.domStorageEnabled = true
            settings.textZoom = 100
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            addJavascriptInterface(jsInterface, "TnkJsInterface")

        }
    }

    /// 자식 웹뷰의 콜백을 받기위한 설정
    open inner class WebChromeClientClass : WebChromeClient() {
        /**
         * Hides the window and destroys it before the default handling.
         */
        override fun onCloseWindow(window: WebView) {
            window.isVisible = false
            window.destroy()

            super.onCloseWindow(window)
        }

        /**
         * Returning true means the page waits until one of the two dialog callbacks completes the
         * JsResult.
         */
        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            val context = view.context
            TAlertDialog.show(context, message, { result.confirm() }, { result.cancel() })
            return true
        }

        /**
         * Alerts offer only a confirm action, which completes the JsResult.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            val context = view.context
            TAlertDialog.show(context, message, { result.confirm() }, null)
            return true
        }

        /**
         * With no main WebView, a throwaway WebView takes the popup and opens its first URL
         * outside the app. Otherwise a configured child is tracked, added to the container, and
         * pinned to the top of the main WebView.
         */
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            rwdPlusAdContentWebview ?: run {
                val temp = WebView(view.context)
                (resultMsg.obj as WebView.WebViewTransport).webView = temp
                resultMsg.sendToTarget()
                temp.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, iUrl: String): Boolean {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(iUrl)
                        startActivity(intent)
                        return true
                    }
                }
                return true
            }

            // Built with the same settings, clients and JS bridge as the main WebView.
            val newTarget = WebView(view.context)
            webviewSetting(newTarget)
            childWebView.add(newTarget)
            newTarget.webViewClient = webViewClient
            contentRoot?.addView(newTarget)
            // The id must exist before the ConstraintSet clones the layout and connects the new
            // view.
            newTarget.id = View.generateViewId()
            val set = ConstraintSet().apply {
                clone(contentRoot)
                connect(newTarget.id,ConstraintSet.TOP,rwdPlusAdContentWebview!!.id,ConstraintSet.TOP)
                applyTo(contentRoot)
            }
            (resultMsg.obj as WebView.WebViewTransport).webView = newTarget
            // Hands the new WebView back to the page that called window.open.
            resultMsg.sendToTarget()
            return true
        }
    }

    /**
     * Shared WebViewClient for the main WebView and its children.
     */
    private val webViewClient = object: WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // TnkCallback gets the first say; if it returns true, the load is consumed before any
            // handling here.
            if(tnkCallback?.shouldOverrideUrlLoading(view, request) == true) {
                return true
            }
            // The timer starts when either the page being left or the requested URL contains
            // cnts_url. For example, with cnts_url "abc", a request to ".../abc?x=1" starts it.
            val url = view.url ?: ""
            val clckUrl = eventItem?.cnts_url ?: ""

            val cureentURL = request.url.toString()

            // 타이머 동작 시키자
            if(clckUrl.isNotEmpty() && start == 0L && (url.contains(clckUrl) || cureentURL.contains(
                    clckUrl))) {
                startTimer()
            }

            // tnkscheme: URLs never load; their host selects an action in appScheme.
            if (request.url.toString().startsWith("tnkscheme:")) {
                appScheme(request.url)
                return true
            } else if (request.url.toString().startsWith("intent")) {
                // The intent is limited to browsable targets with component and selector cleared.
                // A parse failure returns false, so the WebView tries the URL itself.
                val intent: Intent
                try {
                    intent = Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                    return false
                }

                try {
                    startActivity(intent)
                    return true
                } catch (e: ActivityNotFoundException) {
                    // With no handler installed and a package named, the store details page for
                    // that package opens instead; without a package, handling falls through to the
                    // default.
                    val packageName = intent.getPackage()
                    if (packageName != null) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    "market://details?id=$packageName"
                                )
                            )
                        )
                        return true
                    }
                }
            } else if (!request.url.toString().startsWith("http")) {
                // Other non-http schemes go to ACTION_VIEW and return true even if no app handles
                // them, so the WebView never loads them.
                try {
                    val phoneIntent = Intent(Intent.ACTION_VIEW)
                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    phoneIntent.data = request.url
                    startActivity(phoneIntent)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            // http and https URLs load normally in the WebView.
            return super.shouldOverrideUrlLoading(view, request)
        }

        // Page lifecycle events go to the default handling first, then to TnkCallback.
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            tnkCallback?.onPageStarted(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            tnkCallback?.onPageFinished(view, url)
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
            tnkCallback?.onPageCommitVisible(view, url)
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            tnkCallback?.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    /**
     * Its methods are called from JavaScript on a WebView thread, which is why the close handlers
     * switch to the main thread.
     */
    class JsInterface(private val dialog: AdContentDialog) {
        @JavascriptInterface
        fun resJsFunction(result: String) {

            TnkSession.runOnMainThread {
                // If the page defines fn_closeWindow, the page handles closing. Otherwise the
                // topmost child steps back or is destroyed and removed; with no child, the main
                // WebView steps back or the dialog is dismissed.
                if(result == "function") {
                    dialog.rwdPlusAdContentWebview?.loadUrl("javascript:fn_closeWindow()")
                }
                else {
                    if(dialog.childWebView.isNotEmpty()) {
                        dialog.childWebView.lastOrNull()?.let {
                            if (it.canGoBack()) {
                                it.goBack()
                            }
                            else {
                                dialog.tnkCallback?.destroy(it,true)
                                dialog.childWebView.remove(it)
                                dialog.contentRoot?.removeView(it)
                                it.destroy()
                            }
                            // Stops after a child is handled, so the main WebView's history is
                            // left unchanged.
                            return@runOnMainThread
                        }
                    }

                    dialog.rwdPlusAdContentWebview?.let {
                        if (it.canGoBack()) {
                            it.goBack()
                        }
                        else {
                            dialog.dismiss()
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        fun resJsFunctionClose(result: String) {
            TnkSession.runOnMainThread {
                if(result == "function") {
                    dialog.rwdPlusAdContentWebview?.loadUrl("javascript:fn_closeWindow()")
                }
                else {
                    dialog.dismiss()
                }
            }
        }

        /**
         * Stores the reported points in Settings and passes the same value to the page's
         * observeEarnPoint.
         */
        @JavascriptInterface
        fun earnPoint(point: Long) {
            Settings.setEarnPoint(dialog.requireContext(), point)
            dialog.rwdPlusAdContentWebview?.evaluateJavascript("observeEarnPoint($point)", null)
        }
    }

    /**
     * The style must be set before the dialog is created to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.tnkfactory.ad.R.style.tnk_full_screen_dialog)
    }

    /**
     * Registers the back callback with the dialog's dispatcher. If the dialog is not a
     * ComponentDialog, the cast throws and a key listener sends BACK key-up to the same callback.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        try {
            val _dialog = dialog as ComponentDialog
            _dialog.onBackPressedDispatcher.addCallback(_dialog, onBackKeyListener)
        } catch (e: Exception) {
            e.printStackTrace()
            dialog.setOnKeyListener{di, i, event ->
                if (i == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
                    onBackKeyListener.handleOnBackPressed()
                    return@setOnKeyListener true
                }
                false
            }
        }
        return dialog
    }

    /**
     * Passes false to TnkCallback.destroy for the main WebView, while children removed on back
     * pass true.
     */
    override fun onDestroy() {
        super.onDestroy()
        rwdPlusAdContentWebview?.let {
            tnkCallback?.destroy(it, false)
            it.destroy()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set first so the lazy view lookups below resolve.
        root = view as ViewGroup // set root
        // The back key still reaches the registered callback, so closing always goes through the
        // fn_closeWindow probe.
        isCancelable = false
        // Without event data, the dialog shows a toast and dismisses before loading anything.
        eventItem ?: run {
            Toast.makeText(requireContext(), "이벤트 정보를 찾을 수 없습니다.", Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }

        webviewSetting(rwdPlusAdContentWebview) // set webview
        rwdPlusTvTitle?.text = eventItem?.app_nm ?: ""
        // Loads clck_url; the countdown starts later, when navigation matches cnts_url.
        rwdPlusAdContentWebview?.loadUrl(eventItem?.clck_url ?: "")
        rwdPlusDetailClose?.setOnClickListener{ checkJSFunctionClose() }
        rwdPlusAdOnProgress?.isVisible = false
        rwdPlusAdPayComplete?.isVisible = false
    }

    fun appScheme(uri: Uri) {
        when(uri.host) {
            "close_view" -> { dismiss() }
            "event_done" -> {dismiss()}
            "open_new_window" -> {
                val param = uri.getQueryParameter("url") // 추가 열림이 있을 경우
                // Opens the url parameter only when some installed activity can handle it.
                Handler(Looper.getMainLooper()).post {
                    val pm = requireActivity().packageManager
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(param))
                    val info = pm.queryIntentActivities(intent, 0)
                    if (info.size > 0) {
                        startActivity(intent)
                    }
                }
            }
            "get_earn_point", "earn_point" -> {
                // Sends the stored points to the page's fn_setTotalPoint, but only when a page is
                // loaded and the fragment is still attached.
                rwdPlusAdContentWebview?.let {
                    if(it.url != null) {
                        if(context == null) { return@let }
                        val point = Settings.getEarnPoint(requireContext())
                        rwdPlusAdContentWebview?.evaluateJavascript("fn_setTotalPoint("+point+")", null)
                    }
                }
            }
            "show_offerwall" -> {
                // Asks the activity to show the offerwall, then closes this dialog.
                getIPointActivity()?.showOfferwall()
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Puts the whole item into the arguments as a Serializable under "eventItem".
         */
        fun newInstance(eventItem: DaumEventListVO.EventList): AdContentDialog {
            return AdContentDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("eventItem", eventItem)
                }
            }
        }

        /**
         * Stores the id under the "eventId" key that the eventId property reads.
         */
        fun newInstance(eventId: Long): AdContentDialog {
            return AdContentDialog().apply {
                arguments = Bundle().apply {
                    putLong("eventId", eventId)
                }
            }
        }
    }
}
