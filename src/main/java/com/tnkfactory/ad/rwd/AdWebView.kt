/*
 * Builds a popup overlay that shows an ad page in a WebView. The WebView is framed by a header
 * with a title and close button, a bottom text bar and a centered progress bar, all sized from the
 * parent view and the session's screen scale. The companion's popup inflates the overlay with view
 * id 95, attaches it above the parent and calls load, which passes the URL to handleUrl first.
 * handleUrl sends store links, intent: URIs and other non-web schemes to external activities and
 * closes the overlay. Only http, https and about:blank reach the WebView. The close button, the
 * back key and handleUrl all close the overlay through removeFromParent, which detaches the view
 * and notifies onCompleteListener.
 */
package com.tnkfactory.ad.rwd

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.tnkfactory.ad.Logger
import com.tnkfactory.ad.misc.NinePatchHelper
import com.tnkfactory.ad.ui.AdWebViewClient
import com.tnkfactory.ad.ui.ImageResources

import java.net.URISyntaxException

import unnamed.Hashing
import unnamed.NumberUtils

/**
 * Takes its context from parentView and sets id as the view id, so the companion can find the
 * overlay again when it passes 95.
 */
@SuppressLint("ViewConstructor")
class AdWebView(parentView: ViewGroup, progressMode: Boolean, id: Int) :
    RelativeLayout(parentView.context) {

    /**
     * Usable size of parentView (its size minus padding), or the screen size when there is no
     * parent; inflate uses it as this view's layout size.
     */
    var viewWidth: Int = 0
    var viewHeight: Int = 0
    /**
     * Set by initLayout from the session; createBottomBar returns null while this or
     * bottomBarHeight is still 0, so both must be set before it is called.
     */
    var screenScale: Float = 0.0f
    var titleBarHeight: Int = 0
    var bottomBarHeight: Int = 0
    /**
     * Side of the close-button container; kept so setCloseButtonBackground can rebuild the
     * container's layout params at the same size.
     */
    var closeButtonSize: Int = 0
    /**
     * Notified by removeFromParent each time the overlay closes, including when handleUrl closes
     * it during load.
     */
    var onCompleteListener: TnkAdOnCompleteListener? = null
    /**
     * Gets focus back when the overlay is removed; the overlay itself may be attached to
     * parentView's parent instead.
     */
    val parentView: ViewGroup?
    var pageLoaded: Boolean = false
    /**
     * Compared with the current time in load; while it stays 0, the 700 ms check there always
     * passes.
     */
    var showTime: Long = 0L
    /**
     * Decides in load whether an unloaded page is shown (false) or the overlay is closed (true);
     * inflate sets it after construction, so initLayout never sees it.
     */
    var bannerAd: Boolean = false
    /**
     * When Utils.isNull does not report it as null, setTitle shows this instead of the title it is
     * given.
     */
    var defaultTitle: String? = null
    /**
     * The id is set before layout so lookups by id work; initLayout reads parentView's current
     * size, so a parent that is not yet laid out gives zero or negative sizes.
     */
    init {
        setId(id)
        this.parentView = parentView
        initLayout(parentView.context, parentView, progressMode)
    }

    /**
     * Finds the WebView that initLayout created with id 10.
     */
    private fun getWebView(): WebView? {
        return findViewById<View>(10) as WebView
    }

    /**
     * Builds the whole view tree once: a root, an inner frame at 94% of the usable size, then the
     * header, bottom bar, web area and progress bar as siblings inside the inner frame.
     */
    fun initLayout(c: Context, parentView: ViewGroup?, bShowOnlyProgressBar: Boolean) {
        val sessionInfo = TnkCore.getSessionInfo()
        val scale = sessionInfo.getScreenScale()
        screenScale = scale
        setBackgroundColor(0x30909090)
        if (parentView != null) {
            viewWidth = parentView.width - parentView.paddingLeft - parentView.paddingRight
            viewHeight = parentView.height - parentView.paddingTop - parentView.paddingBottom
        } else {
            val size = Utils.getScreenSize(c)
            viewWidth = size[0]
            viewHeight = size[1]
        }
        val width_f = viewWidth.toFloat()
        val height_f = viewHeight.toFloat()
        // Sizes scale fixed values by screenScale and round to nearest; with scale 2.0,
        // titleBarHeight = (80 + 0.5).toInt() = 80 and bottomBarHeight = 60.
        titleBarHeight = (40.0f * scale + 0.5f).toInt()
        bottomBarHeight = (30.0f * scale + 0.5f).toInt()
        // The close button side comes from Hashing.combine with the scale; adding 0.5 rounds it
        // like the bars.
        closeButtonSize = (Hashing.combine(scale, 2.0f, 5.0f, 33.0f * scale) + 0.5f).toInt()

        // layout_root
        val rootLp = RelativeLayout.LayoutParams(-1, -1)
        // Rule 13 is CENTER_IN_PARENT; the root fills this view and carries its own background
        // color.
        rootLp.addRule(13)
        val layout_root = LayoutUtils.inflateRelativeLayout(c, rootLp, -1)
        layout_root.setBackgroundColor(Color.parseColor("#90000000"))

        // layout_inner
        val innerLp = RelativeLayout.LayoutParams((width_f * 0.94f + 0.5f).toInt(), (height_f * 0.94f + 0.5f).toInt())
        // The inner frame is 94% of the usable size in each direction, e.g. 1080 × 1920 gives 1015
        // × 1805 (1015.7 and 1805.3 truncated); id 1010 is what setTitleBottomLayoutColor looks
        // up.
        innerLp.addRule(13)
        innerLp.setMargins(0, 0, 0, 0)
        val layout_inner = LayoutUtils.inflateRelativeLayout(c, innerLp, 1010)
        layout_inner.setPadding(0, 0, 0, 0)

        // layout_bottom
        val layout_bottom = createBottomBar()
        // The bottom bar above must be created after bottomBarHeight and screenScale are set; if
        // ImageResources has no bitmap, the nine-patch is null and Utils.setBackground receives
        // null.
        val bottomDraw = ImageResources.getBitmap(9).let { bmp ->
            bmp?.let {
                NinePatchHelper.createNinePathWithCapInsets(
                    context, it, 1, 21, 5, 23, Rect(22, 1, 22, 24)
                )
            }
        }
        Utils.setBackground(layout_bottom, bottomDraw)

        // layout_top (Header)
        val topLp = RelativeLayout.LayoutParams(-1, titleBarHeight)
        // Rule 10 is ALIGN_PARENT_TOP; id 1012 marks the header for hideWebView, showWebView and
        // the web area's BELOW rule.
        topLp.addRule(10)
        val layout_top = LayoutUtils.inflateRelativeLayout(c, topLp, 1012)
        val topDraw = ImageResources.getBitmap(7).let { bmp ->
            bmp?.let {
                NinePatchHelper.createNinePathWithCapInsets(
                    c, it, 23, 21, 25, 23, Rect(21, 14, 21, 1)
                )
            }
        }
        Utils.setBackground(layout_top, topDraw)

        // tv_title
        val titleLp = RelativeLayout.LayoutParams(-1, -1)
        // The title is bottom-aligned and horizontally centered (rules 12 and 14); id 1 is shared
        // by setTitle, setTitleBottomTextColor and setCloseButtonBackground.
        titleLp.addRule(12)
        titleLp.addRule(14)
        val tv_title = LayoutUtils.inflateTextView(c, titleLp, 1)
        tv_title.setLines(1)
        tv_title.setGravity(Gravity.CENTER)
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
        tv_title.setTextColor(-16711423)
        layout_top.addView(tv_title)

        // layout_close
        val layout_close_Lp = RelativeLayout.LayoutParams(closeButtonSize, closeButtonSize)
        // The close container sits at the header's bottom-right corner (rules 12 and 11);
        // setCloseButtonBackground later centers it vertically.
        layout_close_Lp.addRule(12)
        layout_close_Lp.addRule(11)
        val layout_close = LayoutUtils.inflateRelativeLayout(c, layout_close_Lp, 7)
        layout_top.addView(layout_close)

        // btn_close
        val btnSize = (closeButtonSize * 0.6).toInt()
        val btnLp = RelativeLayout.LayoutParams(btnSize, btnSize)
        btnLp.addRule(13)
        val btn_close = LayoutUtils.inflateButton(c, btnLp, 8)
        // The pressed state is added first because a StateListDrawable picks the first matching
        // state; the empty state set matches everything and acts as the default.
        val closeSelector = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_pressed),
                ImageResources.getDrawable(getContext(), AdListResButton.XButton.pressed)
            )
            addState(
                intArrayOf(),
                ImageResources.getDrawable(getContext(), AdListResButton.XButton.normal)
            )
        }
        Utils.setBackground(btn_close, closeSelector)
        btn_close.setOnClickListener { removeFromParent() }
        layout_close.addView(btn_close)

        // layout_web_inner
        val webInnerLp = RelativeLayout.LayoutParams(-1, -1)
        // Rules 3 and 2 (BELOW and ABOVE) fit the web area between header 1012 and bottom bar
        // 1011; this works only because all three are siblings in the inner frame.
        webInnerLp.addRule(3, 1012)
        webInnerLp.addRule(2, 1011)
        val layout_web_inner = LayoutUtils.inflateRelativeLayout(c, webInnerLp, 1013)
        val centerDraw = ImageResources.getBitmap(8).let { bmp ->
            bmp?.let {
                NinePatchHelper.createNinePathWithCapInsets(
                    context, it, 1, 21, 3, 23, Rect(13, 0, 13, 0)
                )
            }
        }
        Utils.setBackground(layout_web_inner, centerDraw)

        // web_view
        val webLp = RelativeLayout.LayoutParams(-1, -1)
        val webView = LayoutUtils.inflateWebView(c, webLp, 10)
        // JavaScript is enabled, and the page's alert and confirm dialogs are replaced below by
        // the app's own alerts.
        webView.getSettings().setJavaScriptEnabled(true)
        webView.getSettings().setDefaultTextEncodingName("utf-8")
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                // Confirms the JsResult only when the dialog button is pressed; returning true
                // tells the WebView the dialog is handled here, so the script waits for that
                // result.
                Utils.showAlert(
                    view.context,
                    null,
                    message,
                    null,
                    DialogInterface.OnClickListener { _, _ -> result.confirm() },
                    false
                )
                return true
            }

            override fun onJsConfirm(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                // The positive button confirms and the negative one cancels, so the page's
                // confirm() sees true or false.
                Utils.showAlert(
                    view.context, null, message, null, DialogInterface.OnClickListener { _, _ -> result.confirm() },
                    null, DialogInterface.OnClickListener { _, _ -> result.cancel() }, false
                )
                return true
            }
        })
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        // AdWebViewClient receives this view, so page events can call back into it.
        webView.setWebViewClient(AdWebViewClient(this))
        // Forwards key events to onKeyDown so back navigation works while the WebView has focus.
        webView.setOnKeyListener { _, keyCode, event -> onKeyDown(keyCode, event) }

        layout_web_inner.addView(webView)

        // layout_loadbar
        val progressLp = RelativeLayout.LayoutParams(titleBarHeight, titleBarHeight)
        progressLp.addRule(13)
        val progressBar = LayoutUtils.inflateProgressBar(c, progressLp, 9)
        // Same forwarding as the WebView, since showProgress gives the progress bar focus.
        progressBar.setOnKeyListener { _, keyCode, event -> onKeyDown(keyCode, event) }

        // Because children draw in the order they are added, the progress bar, added last, draws
        // above the web area.
        layout_inner.addView(layout_bottom)
        layout_inner.addView(layout_top)
        layout_inner.addView(layout_web_inner)
        layout_inner.addView(progressBar)
        layout_root.addView(layout_inner)
        addView(layout_root)

        // Progress mode makes the header, bottom bar and web area INVISIBLE, so they keep their
        // space, but only the progress bar shows until showWebView runs.
        if (bShowOnlyProgressBar) {
            hideWebView()
        }
    }

    /**
     * Uses GONE (8), so the progress bar also gives up its layout space.
     */
    fun hideProgress() {
        (this.findViewById<View>(9) as ProgressBar).setVisibility(8)
    }

    /**
     * Hides the header, bottom bar and web area by id with INVISIBLE (4); showWebView reverses
     * this with VISIBLE.
     */
    fun hideWebView() {
        this.findViewById<View>(1012).setVisibility(4)
        this.findViewById<View>(1011).setVisibility(4)
        this.findViewById<View>(1013).setVisibility(4)
    }

    /**
     * Runs handleUrl first; only URLs it returns false for (http, https and about:blank) are
     * loaded into the WebView.
     */
    fun load(url: String) {
        if (!this.handleUrl(url)) {
            val webView = getWebView()
            if (webView != null) {
                webView.loadUrl(url)
            }

            // If the page has not been marked loaded and more than 700 ms have passed since
            // showTime, a normal ad reveals its web area, while a banner ad closes the overlay
            // instead.
            if (!this.pageLoaded && System.currentTimeMillis() - this.showTime > 700L) {
                if (!this.bannerAd) showWebView() else removeFromParent()
            }
        }
    }

    /**
     * Back key (4) on ACTION_DOWN (0) steps back in WebView history, or closes the overlay when
     * there is none; after one followed link, the first press returns to the start page and the
     * second closes. Other keys return false so they propagate.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == 4 && event.action == 0) {
            if (this.getWebView() != null && getWebView()!!.canGoBack()) {
                getWebView()?.goBack()
            } else {
                this.removeFromParent()
            }
            return true
        }
        return false
    }

    /**
     * Runs in order: refocus parentView, detach from whatever ViewGroup holds this view (popup
     * adds it to parentView's parent), then notify the listener. A second call finds no parent but
     * still notifies again.
     */
    fun removeFromParent() {
        val parent = this.parentView
        parent?.requestFocus()

        if (this.getParent() != null && this.getParent() is ViewGroup) {
            (this.getParent() as ViewGroup).removeView(this)
        }

        val listener = this.onCompleteListener
        listener?.onComplete()
    }

    /**
     * Writes to the text view with id 2 inside the bottom bar; a bar rebuilt by
     * setTitleBottomLayoutColor starts empty, so call this afterwards.
     */
    fun setBottomText(text: String?) {
        (this.findViewById<View>(2) as TextView).setText(text)
    }

    /**
     * Replaces the close button's background and makes the title fill and center in the header
     * (rule 13). It also moves the close container to the vertical center of the right edge (rules
     * 15 and 11) at the same closeButtonSize.
     */
    fun setCloseButtonBackground(drawable: Drawable?) {
        (this.findViewById<View>(8) as Button).setBackground(drawable)

        val btnTitle = this.findViewById<View>(1) as TextView
        val lp = RelativeLayout.LayoutParams(-1, -1).apply { addRule(13) }
        btnTitle.setLayoutParams(lp)

        val containerClose = this.findViewById<View>(7) as RelativeLayout
        val lp2 = RelativeLayout.LayoutParams(closeButtonSize, closeButtonSize).apply {
            addRule(15)
            addRule(11)
        }
        containerClose.setLayoutParams(lp2)
    }

    fun setTitle(title: String?) {
        val titleToDisplay = if (!Utils.isNull(this.defaultTitle)) this.defaultTitle else title
        (this.findViewById<View>(1) as TextView).setText(titleToDisplay)
    }

    /**
     * Colors the header, swaps the bottom bar for a newly built one in the same color, and paints
     * the web area white. The new bar has no nine-patch, an empty text view and the default text
     * color, so call setBottomText and setTitleBottomTextColor after this.
     */
    fun setTitleBottomLayoutColor(color: Int) {
        val topLayout = this.findViewById<View>(1012) as RelativeLayout
        val bottomLayout = this.findViewById<View>(1011) as RelativeLayout
        topLayout.setBackgroundColor(color)

        val middleLayout = this.findViewById<View>(1010) as RelativeLayout
        // Removing the old bar before adding the new one leaves one view with id 1011, so lookups
        // by that id find the new bar.
        middleLayout.removeView(bottomLayout)

        val newBottomLayout = this.createBottomBar()!!
        newBottomLayout.setBackgroundColor(color)
        // The new bar is VISIBLE even if hideWebView had hidden the old one.
        middleLayout.addView(newBottomLayout)

        (this.findViewById<View>(1013) as RelativeLayout).setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    fun setTitleBottomTextColor(color: Int) {
        (this.findViewById<View>(1) as TextView).setTextColor(color)
        (this.findViewById<View>(2) as TextView).setTextColor(color)
    }

    /**
     * Makes the progress bar visible and focuses it so its key listener routes back presses to
     * onKeyDown.
     */
    fun showProgress() {
        val pb = this.findViewById<View>(9) as ProgressBar
        pb.setVisibility(0)
        pb.requestFocus()
    }

    fun showWebView() {
        Logger.d("# showWebView...")
        this.findViewById<View>(1012).setVisibility(0)
        this.findViewById<View>(1011).setVisibility(0)
        this.findViewById<View>(1013).setVisibility(0)
    }

    /**
     * Returns null until initLayout has set bottomBarHeight and screenScale. Otherwise it builds a
     * bottom-aligned bar (rule 12) with id 1011 holding a one-line text view with id 2; scale 2.0
     * gives 10 px side margins and 6 px vertical padding.
     */
    fun createBottomBar(): RelativeLayout? {
        if (this.bottomBarHeight == 0 || this.screenScale == 0.0f) return null

        val layoutLp = RelativeLayout.LayoutParams(-1, this.bottomBarHeight).apply { addRule(12) }
        val layout = LayoutUtils.inflateRelativeLayout(getContext(), layoutLp, 1011).apply { setPadding(0, 0, 0, 0) }

        val titleLp = RelativeLayout.LayoutParams(-1, -1).apply { addRule(10) }
        val margin = (5 * screenScale).toInt()
        titleLp.rightMargin = margin
        titleLp.leftMargin = margin

        val textView = LayoutUtils.inflateTextView(getContext(), titleLp, 2)
        textView.setLines(1)
        textView.setGravity(21)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f)
        textView.setTextColor(Color.parseColor("#868686"))
        val pad = (3 * screenScale).toInt()
        textView.setPadding(10, pad, 10, pad)

        layout.addView(textView)
        return layout
    }

    // Returns true when the url was handled outside the web view (the popup is then closed)
    fun handleUrl(url: String?): Boolean {
        // null and about:blank are left to the WebView.
        if (url == null || url == "about:blank") return false

        var processedUrl: String = url
        when {
            NumberUtils.startsWith(processedUrl, "http://market.android.com/", false) -> {
                processedUrl = NumberUtils.replace(processedUrl, "http://market.android.com/", "market://")
            }
            NumberUtils.startsWith(processedUrl, "https://market.android.com/", false) -> {
                processedUrl = NumberUtils.replace(processedUrl, "https://market.android.com/", "market://")
            }
            NumberUtils.startsWith(processedUrl, "http://play.google.com/store/apps/", false) -> {
                processedUrl = NumberUtils.replace(processedUrl, "http://play.google.com/store/apps/", "market://")
            }
            NumberUtils.startsWith(processedUrl, "https://play.google.com/store/apps/", false) -> {
                processedUrl = NumberUtils.replace(processedUrl, "https://play.google.com/store/apps/", "market://")
            }
        }

        if (NumberUtils.startsWith(processedUrl, "market://", false) ||
            NumberUtils.startsWith(processedUrl, "tstore://", false) ||
            NumberUtils.startsWith(processedUrl, "cstore://", false) ||
            NumberUtils.startsWith(processedUrl, "ozstore://", false) ||
            NumberUtils.startsWith(processedUrl, "onestore://", false)
        ) {
            // A failed start is retried once with setFlagForMarket passed true; if that also
            // fails, an alert shows error_market_not_installed.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(processedUrl))
                if (NumberUtils.startsWith(processedUrl, "market://", false)) intent.setPackage("com.android.vending")
                Utils.setFlagForMarket(intent, false)
                getContext().startActivity(intent)
            } catch (e: Exception) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(processedUrl))
                    if (NumberUtils.startsWith(processedUrl, "market://", false)) intent.setPackage("com.android.vending")
                    Utils.setFlagForMarket(intent, true)
                    getContext().startActivity(intent)
                } catch (e2: Exception) {
                    Utils.showAlert(getContext(), Resources.getResources().error_market_not_installed)
                }
            }
            this.removeFromParent()
            return true
        }

        // intent: URIs are parsed into an Intent; BROWSABLE is added and the component and
        // selector are cleared, so only the rest of the URI picks the target. The intent starts
        // only when the URI names a package.
        if (NumberUtils.startsWith(processedUrl, "intent:", false)) {
            var packageName: String? = null
            var intent: Intent? = null
            var goToMarket = false
            try {
                intent = Intent.parseUri(processedUrl, 0)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.setComponent(null)
                intent.setSelector(null)
                packageName = intent.getPackage()
                if (packageName != null) {
                    Utils.setFlagForMarket(intent, false)
                    getContext().startActivity(intent)
                } else {
                    Utils.showAlert(getContext(), Resources.getResources().error_no_market)
                }
            } catch (e: URISyntaxException) {
                Utils.showAlert(getContext(), Resources.getResources().error_no_market)
            } catch (e: ActivityNotFoundException) {
                goToMarket = true
            } catch (e: Exception) {
                try {
                    Utils.setFlagForMarket(intent, true)
                    getContext().startActivity(intent)
                } catch (e2: Exception) {
                    goToMarket = true
                }
            }
            // With no activity for the intent, or when the retry with the flag set to true also
            // fails, the store page for packageName opens instead.
            if (goToMarket) {
                Log.d("TNK_AD", "no activity found for this intent.. try to go to Googleplay...")
                Utils.goAndroidMarket(getContext(), packageName, false)
            }
            this.removeFromParent()
            return true
        }

        if (NumberUtils.startsWith(processedUrl, "close://", false)) {
            this.removeFromParent()
            return true
        }

        // Plain web links return false so load shows them in the WebView.
        if (NumberUtils.startsWith(processedUrl, "http://", false) || NumberUtils.startsWith(processedUrl, "https://", false)) {
            return false
        }

        // Any other scheme goes to an ACTION_VIEW intent; if no activity takes it, the exception
        // is ignored, and the overlay closes either way.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(processedUrl))
            Utils.setFlagForMarket(intent, false)
            getContext().startActivity(intent)
        } catch (e: Exception) {
        }
        this.removeFromParent()
        return true
    }

    companion object {
        /**
         * Shorthand with no listener, treated as a non-banner ad.
         */
        fun popup(title: String?, url: String, parentView: ViewGroup?, progressMode: Boolean) {
            popup(title, url, parentView, null, progressMode, false)
        }

        /**
         * Does nothing without a parent. The overlay is sized from parentView but added to
         * parentView's parent when that is a ViewGroup, so it covers the parent instead of nesting
         * inside it. The listener and title are set before load because load may close the overlay
         * and notify at once.
         */
        fun popup(title: String?, url: String, parentView: ViewGroup?, listener: TnkAdOnCompleteListener?, progressMode: Boolean, isBannerAd: Boolean) {
            if (parentView == null) return
            // Always inflated in progress mode, so only the progress bar shows until showWebView
            // runs.
            val webView = inflate(parentView, true, isBannerAd)
            val container = if (parentView.getParent() is ViewGroup) parentView.getParent() as ViewGroup else parentView
            container.addView(webView)
            // Focus lets onKeyDown receive the back key.
            webView.setFocusableInTouchMode(true)
            webView.setFocusable(true)
            webView.requestFocus()
            webView.onCompleteListener = listener
            webView.setTitle(title)
            webView.load(url)
        }

        /**
         * Closes the overlay found by id 95, with the same listener notification as the close
         * button.
         */
        fun removeCurrentAdWebView(activity: Activity) {
            getCurrentAdWebView(activity)?.removeFromParent()
        }

        @JvmOverloads
        fun inflate(parentView: ViewGroup, progressMode: Boolean, isBannerAd: Boolean = false): AdWebView {
            // Id 95 is what getCurrentAdWebView searches for.
            val webView = AdWebView(parentView, progressMode, 95)
            webView.bannerAd = isBannerAd
            webView.setLayoutParams(ViewGroup.LayoutParams(webView.viewWidth, webView.viewHeight))
            // Replaces the background color that initLayout set in this view.
            webView.setBackgroundColor(0x00FFFFFF)
            // consumes clicks so they don't reach the views underneath
            webView.setOnClickListener { }
            return webView
        }

        /**
         * Looks up id 95 in the given activity through LayoutUtils.
         */
        fun getCurrentAdWebView(activity: Activity): AdWebView? {
            return LayoutUtils.getViewById(activity, 95) as AdWebView
        }
    }
}
