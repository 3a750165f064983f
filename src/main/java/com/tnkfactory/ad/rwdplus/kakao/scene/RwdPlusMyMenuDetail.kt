/*
 * Shows a full-screen dialog with a title and a WebView page, both taken from the arguments that
 * newInstance sets. The view getters look up their views from root on every access, so they work
 * only after onViewCreated has set root. A link whose URL lacks "http" goes to the system as an
 * ACTION_VIEW intent and closes the dialog; every other link stays in the WebView.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.tnkfactory.ad.rwdplus.kakao.R
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusStoreRepository

class RwdPlusMyMenuDetail : DialogFragment(R.layout.com_tnk_rwd_plus_menu_detail) {

    companion object {
        const val TITLE = "title"
        const val CONTENT_URL = "url"

        /**
         * Keeps both values in the arguments Bundle so they survive the fragment being re-created;
         * the title and contentUrl getters read them back.
         */
        fun newInstance(title: String, contentUrl: String): RwdPlusMyMenuDetail {
            val args = Bundle().apply {
                putString(TITLE, title)
                putString(CONTENT_URL, contentUrl)
            }

            return RwdPlusMyMenuDetail().apply {
                arguments = args
            }
        }
    }

    /**
     * Set in onViewCreated; any view getter called before then throws, because this is lateinit.
     */
    lateinit var root: View
    var selectTab = 0
    val rwdPlusRepository = RwdPlusStoreRepository.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.tnkfactory.ad.R.style.tnk_full_screen_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        root = view

        tnkRwdPlusMenuDetailClose?.setOnClickListener { dismiss() }

        tnkRwdPlusMenuDetailTitle?.text = title
        tnkRwdPlusMenuDetailContent?.run {
            loadUrl(contentUrl)
            setNetworkAvailable(true)
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                textZoom = 100
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    // This is a substring test, not a scheme check. Any URL containing "http"
                    // anywhere stays in the WebView, while others, such as custom-scheme links,
                    // open outside the app in a new task.
                    if (!url.contains("http")) {
                        startActivity(Intent(Intent.ACTION_VIEW).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            data = request.url
                        })
                        dismiss()
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            with(settings) {
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
            }
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }
    }

    val tnkRwdPlusMenuDetailClose: View?
        get() = root.findViewById<View>(R.id.tnk_rwd_plus_menu_detail_close)

    val tnkRwdPlusMenuDetailTitle: TextView?
        get() = root.findViewById<TextView>(R.id.tnk_rwd_plus_menu_detail_title)

    val tnkRwdPlusMenuDetailContent: WebView?
        get() = root.findViewById<WebView>(R.id.tnk_rwd_plus_menu_detail_content)

    /**
     * Falls back to an empty string when the argument is missing, so the title shows blank and
     * loadUrl receives an empty URL.
     */
    val title: String
        get() = arguments?.getString(TITLE) ?: ""

    val contentUrl: String
        get() = arguments?.getString(CONTENT_URL) ?: ""
}
