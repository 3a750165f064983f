/*
 * Hosts a full-screen web page where the user picks a feedback reason, and delivers that choice
 * both to tracker URLs and to the calling activity's result. onCreate styles the system bars
 * white, inflates the layout and wires its listener; on API 30 and above it also pads the layout's
 * parent by the system-bar and keyboard insets. Page parameters come from the intent extras
 * "page_type", "page_url" and "feedback_trackers". Both onCreate and onNewIntent pass them through
 * isNewPageRequest, and loadFromIntent then stores them as the current page and resets the
 * reported flag. Lifecycle calls are forwarded to the layout's web view, which is released in
 * onDestroy.
 */
package com.kakao.adfit.common.inappbrowser.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.kakao.adfit.ads.AdFitFeedbackWebPageContract.PageType
import com.kakao.adfit.ads.R
import com.kakao.adfit.common.inappbrowser.widget.AdFitFeedbackIABLayout
import com.kakao.adfit.network.VideoPlayerInfo
import com.kakao.adfit.visibility.Logger2
import kotlin.math.max
import unnamed.InsetsControllerApi30
import unnamed.IntentApi33

class AdFitFeedbackIABActivity : FragmentActivity() {
    private lateinit var webLayout: AdFitFeedbackIABLayout

    private var insetsView: View? = null

    /**
     * elapsedRealtime in milliseconds at the last load. isNewPageRequest uses it so an identical
     * request within 1000 ms is ignored: with a load at 5000 and the same extras at 5800, the gap
     * is 800, so nothing reloads; at 6200 it reloads.
     */
    private var lastLoadTime: Long = 0

    /**
     * The current page's parameters, compared field by field against each incoming intent in
     * isNewPageRequest.
     */
    private var pageType: PageType? = null
    private var pageUrl: String? = null
    private var feedbackTrackers: List<String> = emptyList()
    /**
     * Set by the first feedback after a load and cleared only by loadFromIntent, so trackers get
     * at most one send per loaded page.
     */
    private var reported: Boolean = false

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val useInsets = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

        // 레이아웃 설정
        window.applyLightStatusBar()
        setContentView(R.layout.adfit_feedback_webview)
        webLayout = findViewById(R.id.webview_feedback_content)
        // Feedback is sent and also stored as the activity result, but the activity stays open; it
        // finishes only through onClose.
        webLayout.onEventListener = object : AdFitFeedbackIABLayout.OnEventListener {
            override fun onFeedback(type: String, description: String?) {
                reportFeedback(type, description)
                setFeedbackResult(type, description)
            }

            override fun onClose() {
                finish()
            }
        }

        // Android 11 (API 30)
        if (useInsets) {
            // Padding goes on the parent so the layout itself sits inside the bars, and the white
            // background fills the padded strips.
            insetsView = webLayout.parent.let { it as? View }
            insetsView?.apply {
                setBackgroundColor(Color.WHITE)
                setOnApplyWindowInsetsListener { view, insets -> applySystemInsetsPadding(view, insets) }
            }
            window.insetsController?.let {
                InsetsControllerApi30.setLightBars(it)
            }
        }

        // An intent without a known type and a non-blank URL leaves the web view unloaded.
        val newIntent = intent
        if (isNewPageRequest(newIntent)) {
            loadFromIntent(newIntent)
        }
    }

    /**
     * The bottom edge takes the larger of the navigation bar and the keyboard, so with a bottom
     * bar of 48 px and a keyboard of 300 px the padding is 300. The insets are returned
     * unconsumed.
     */
    private fun applySystemInsetsPadding(view: View, insets: WindowInsets): WindowInsets {
        val systemInsets = insets.getInsets(WindowInsets.Type.systemBars())
        val imeInsets = insets.getInsets(WindowInsets.Type.ime())
        view.setPadding(
            systemInsets.left,
            systemInsets.top,
            systemInsets.right,
            max(systemInsets.bottom, imeInsets.bottom)
        )
        return insets
    }

    /**
     * Passing zero for both animations removes the closing transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * The activity is reused: the old page is blanked, getIntent is replaced, and the new page
     * loads with fresh state.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (!isNewPageRequest(intent)) {
            return
        }
        Logger2.debug("Reload FeedbackWebActivity")
        webLayout.clearContent()
        setIntent(intent)
        loadFromIntent(intent)
    }

    @Suppress("DEPRECATION")
    private fun Window.applyLightStatusBar() {
        applySystemBarStyle(true)
    }

    @Suppress("DEPRECATION")
    private fun Window.applySystemBarStyle(light: Boolean) {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (light) {
            statusBarColor = Color.WHITE
            navigationBarColor = Color.WHITE
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insetsView?.setBackgroundColor(Color.WHITE)
                window.insetsController?.let {
                    InsetsControllerApi30.setLightBars(it)
                }
            }
        } else {
            statusBarColor = Color.BLACK
            navigationBarColor = Color.BLACK
            decorView.systemUiVisibility = decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insetsView?.setBackgroundColor(Color.BLACK)
                window.insetsController?.let {
                    InsetsControllerApi30.clearLightBars(it)
                }
            }
        }
    }

    /**
     * Back first walks the web history and closes the activity only when there is no earlier page.
     */
    override fun onBackPressed() {
        if (webLayout.goBackIfPossible()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        webLayout.pauseWebView()
        super.onPause()
    }

    override fun onResume() {
        webLayout.resumeWebView()
        super.onResume()
    }

    override fun onDestroy() {
        webLayout.release()
        super.onDestroy()
    }

    /**
     * A missing type falls back to UNKNOWN and missing trackers to an empty list, so the stored
     * state is never null except the URL.
     */
    private fun loadFromIntent(intent: Intent) {
        val pageType = parsePageType(intent) ?: PageType.UNKNOWN
        val pageUrl = intent.getStringExtra("page_url")
        val trackers =
            intent.getStringArrayListExtra("feedback_trackers") ?: emptyList<String>()

        lastLoadTime = SystemClock.elapsedRealtime()
        this.pageType = pageType
        this.pageUrl = pageUrl
        this.feedbackTrackers = trackers
        reported = false
        webLayout.loadUrl(pageUrl, null)
    }

    /**
     * Returns false for an unknown type or a blank URL. Otherwise the request is new if the URL,
     * type or trackers differ, or if more than 1000 ms have passed. An intent without a tracker
     * list yields null, which never equals the stored list, so such intents always count as new.
     */
    private fun isNewPageRequest(intent: Intent): Boolean {
        val type = parsePageType(intent)
        if (type == null || type == PageType.UNKNOWN) {
            return false
        }
        val url = intent.getStringExtra("page_url")
        if (url == null || url.isBlank()) {
            return false
        }
        val trackers = intent.getStringArrayListExtra("feedback_trackers")
        return url != pageUrl ||
                type != pageType ||
                trackers != feedbackTrackers ||
                SystemClock.elapsedRealtime() - lastLoadTime > 1000L
    }

    /**
     * Only the first feedback per loaded page reaches the trackers; repeats are dropped.
     */
    private fun reportFeedback(type: String, description: String?) {
        if (reported) return
        reported = true
        VideoPlayerInfo.sendFeedback(this, feedbackTrackers, type, description)
    }

    /**
     * Each call overwrites the earlier result, so the last feedback wins. The caller receives
     * page_type and a "report" bundle holding type and description.
     */
    private fun setFeedbackResult(type: String, description: String?) {
        val intent = Intent()
        intent.putExtra("page_type", pageType ?: PageType.UNKNOWN)
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("description", description)
        intent.putExtra("report", bundle)
        setResult(Activity.RESULT_OK, intent)
    }

    companion object {

        /**
         * On API 33 and above the read goes through IntentApi33; older versions use the deprecated
         * serializable lookup. A null intent gives null.
         */
        internal fun parsePageType(intent: Intent?): PageType? {
            return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (intent != null) IntentApi33.getPageTypeExtra(intent) as PageType? else null
            } else {
                @Suppress("DEPRECATION")
                intent?.getSerializableExtra("page_type") as? PageType
            }
        }
    }
}
