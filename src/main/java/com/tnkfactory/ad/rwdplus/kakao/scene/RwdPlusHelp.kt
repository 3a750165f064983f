/*
 * A full-screen dialog hosts a WebView with two help tabs, an FAQ page and an inquiry page. Tab
 * clicks go through setSelected, which highlights the chosen tab, installs the chrome client and
 * loads that tab's page with shared query parameters appended. The page client hides the loading
 * indicator once a page finishes. URLs carrying the new-window flag open in an outside viewer, and
 * custom-scheme links go to appScheme. File chooser requests from the page are sent to the system
 * photo picker, and its result goes back through the stored callback.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.DialogFragment

import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.off.TnkOffNavi
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.rwdplus.kakao.R

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class RwdPlusHelp: DialogFragment(R.layout.com_rwd_plus_help) {
    /**
     * Holds the page's pending chooser callback; photoPicker sets it and the picker result reads
     * it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var fileChooserParams: WebChromeClient.FileChooserParams? = null
    /**
     * Registered as a field initializer, so it exists before the fragment starts, as the Activity
     * Result API requires. A picked URI reaches the page as a one-element array, and a cancelled
     * pick passes an array holding Uri.EMPTY.
     */
    val intentPhotoPicker = registerForActivityResult(PickVisualMedia()) { uri ->
        uri?.let {
            filePathCallback?.onReceiveValue(arrayOf(uri))
        } ?: run {
            filePathCallback?.onReceiveValue(arrayOf(Uri.EMPTY))
        }
    }

    lateinit var root: View
    /**
     * On view creation, 0 opens the FAQ tab and 1 opens the inquiry tab; any other value selects
     * no tab and loads no page.
     */
    var selectTab = 0

    /**
     * Lazy because requireActivity works only once attached; the host activity must implement
     * AppCompatActivity.
     */
    val tnkNavi by lazy { TnkOffNavi(requireActivity() as AppCompatActivity) }

    /**
     * These getters look the view up from root on every read, so they work only after
     * onViewCreated has assigned root.
     */
    val comTnkOffMyClose: View get() = root.findViewById(R.id.tnk_rwd_plus_my_close)
    val comTnkOffMyMenuFaq: View get() = root.findViewById(R.id.tnk_rwd_plus_help_faq)
    val comTnkOffMyMenuHelpMain: View get() = root.findViewById(R.id.tnk_rwd_plus_help_inquiry)


    val comTnkOffMyWebview: WebView get() = root.findViewById(R.id.tnk_rwd_plus_my_webview)

    companion object {
        fun newInstance(): RwdPlusHelp {
            val args = Bundle()
            return RwdPlusHelp().apply { arguments = args }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the dialog has no title bar
        // and uses the full-screen theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, com.tnkfactory.ad.R.style.tnk_full_screen_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        root = view
        comTnkOffMyClose?.setOnClickListener { dismiss() }

        comTnkOffMyWebview.webViewClient = AdWebViewClient()
        comTnkOffMyWebview.setNetworkAvailable(true)
        comTnkOffMyWebview.settings.javaScriptEnabled = true
        comTnkOffMyWebview.settings.domStorageEnabled = true
        comTnkOffMyWebview.settings.textZoom = 100
        comTnkOffMyWebview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        comTnkOffMyWebview.settings.javaScriptCanOpenWindowsAutomatically = true
        comTnkOffMyWebview.settings.setSupportMultipleWindows(true)
        comTnkOffMyWebview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        comTnkOffMyMenuFaq.setOnClickListener { setSelected(it) }
        comTnkOffMyMenuHelpMain.setOnClickListener { setSelected(it) }

        // Shown before the first page loads; AdWebViewClient.onPageFinished hides it.
        tnkNavi.showLoading(true)
        try {
            when (selectTab) {
                0 -> {
                    setSelected(comTnkOffMyMenuFaq)
                }

                1 -> {
                    setSelected(comTnkOffMyMenuHelpMain)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows the loader and highlights exactly one tab when the view is one of the two tabs. The
     * FAQ URL gets sp=0 when TnkAdConfig.useTermsPopup is true and sp=1 otherwise.
     */
    private fun setSelected(view: View) {
        loadDlg(true)
        comTnkOffMyMenuFaq.isSelected = view == comTnkOffMyMenuFaq
        comTnkOffMyMenuHelpMain.isSelected = view == comTnkOffMyMenuHelpMain
        comTnkOffMyWebview.settings.setSupportMultipleWindows(true)
        comTnkOffMyWebview.webChromeClient = AdChromeClient()

        if (view == comTnkOffMyMenuFaq) loadWebView(
            comTnkOffMyWebview,
            "https://www.tnkfactory.com/tnk/support.helpv2.main?action=faq&sp=" + if (TnkAdConfig.useTermsPopup) "0" else "1"
        )
        else if (view == comTnkOffMyMenuHelpMain) loadWebView(
            comTnkOffMyWebview,
            "https://www.tnkfactory.com/tnk/support.helpv2.main?action=main"
        )
    }

    inner class AdWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            loadDlg(false)
            super.onPageFinished(view, url)
        }


        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * The new-window flag is checked before the custom scheme, so a URL matching both opens in
         * an outside viewer. Any other URL falls through to the default handling.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && url.contains("flag=open_new_window", false)) {
                open_new_window(url)
                return true
            }
            if (url!!.startsWith("tnkscheme://", false)) {
                appScheme(Uri.parse(url))
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    inner class AdChromeClient : WebChromeClient() {
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?,
        ): Boolean {
            // The link target comes from the hit test of the touched element and opens with
            // ACTION_VIEW. Returning false tells the WebView that no new window was created.
            val result = view.hitTestResult
            val url = result.extra
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

            return false
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            photoPicker(filePathCallback, fileChooserParams)
            // Returning true tells the WebView that the callback will be called later, from the
            // picker result.
            return true
        }
    }

    fun open_new_window(url: String) {
        // Posted to the main looper. The intent starts only if at least one activity resolves it;
        // otherwise the URL is dropped without notice.
        Handler(Looper.getMainLooper()).post {
            val intent = Intent(Intent.ACTION_VIEW)
            val pm: PackageManager = requireActivity().packageManager
            intent.data = Uri.parse(url)
            val activitys = pm.queryIntentActivities(intent, 0)
            val isIntentSafe = activitys.size > 0
            if (isIntentSafe) requireActivity().startActivity(intent)
        }
    }

    fun appScheme(uri: Uri) {
        // Only the show_privacy_policy host is handled; other hosts are ignored. That host clears
        // the privacy agreement, closes this dialog and shows the terms screen. The second
        // callback empties the cached ad list, clears the agreement again and publishes a data
        // change.
        when (uri.host) {
            "show_privacy_policy" -> {
                Settings.setAgreePrivacy(requireContext(), false)
                this.dismiss()
                tnkNavi.showTerms(1, {

                }) {
                    TnkCore.offRepository.adList.clear()
                    Settings.setAgreePrivacy(requireContext(), false)
                    TnkCore.offRepository.dataChanged.pub(true)
                }
            }

        }
    }


    fun loadDlg(it: Boolean) {
        tnkNavi.showLoading(it)
    }

    fun loadWebView(webView: WebView, url: String) {
        // Both tab URLs already carry a query string, so the extra parameters are joined with "&".
        webView.loadUrl(url + "&" + Utils.getWebQueryParam(requireContext()))
    }


    fun photoPicker(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ) {
        // Saved so the result callback of intentPhotoPicker can answer this request.
        this.filePathCallback = filePathCallback
        this.fileChooserParams = fileChooserParams

        intentPhotoPicker.launch(PickVisualMediaRequest())
    }
}
