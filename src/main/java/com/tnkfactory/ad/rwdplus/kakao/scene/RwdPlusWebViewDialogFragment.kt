/*
 * Shows a single web page full screen, under a header with a title and a back button. newInstance
 * stores the title and URL in the arguments Bundle. The fragment reads them back from there, so
 * they survive fragment recreation.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.tnkfactory.ad.rwdplus.kakao.R

class RwdPlusWebViewDialogFragment :
    DialogFragment(R.layout.com_tnk_rwd_plus_webview_dialog_fragment) {

    lateinit var root: View

    companion object {
        const val TITLE = "title"
        const val CONTENT_URL = "url"
        fun newInstance(title: String, contentUrl: String): RwdPlusWebViewDialogFragment =
            RwdPlusWebViewDialogFragment().apply{
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(CONTENT_URL,contentUrl)
                }
            }
    }

    val tnkRwdPlusWebViewContent: WebView? get() = root.findViewById(R.id.tnk_rwd_plus_webview_content)
    val tnkRwdPlusWebViewHeaderBack: View? get() = root.findViewById(R.id.tnk_rwd_plus_webview_header_back)
    val tnkRwdPlusWebViewHeaderTitle: TextView? get() = root.findViewById(R.id.tnk_rwd_plus_webview_header_title)
    /**
     * If the arguments or the key are missing, this falls back to an empty string rather than
     * null.
     */
    val title : String get() = arguments?.getString(TITLE)?: ""
    val contentUrl : String get() = arguments?.getString(CONTENT_URL)?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.tnkfactory.ad.R.style.tnk_full_screen_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before the view getters, which all look up views through root.
        this.root = view

        tnkRwdPlusWebViewHeaderBack?.setOnClickListener { dismiss() }
        tnkRwdPlusWebViewHeaderTitle?.text = title
        // The URL is passed to loadUrl exactly as it was given to newInstance.
        tnkRwdPlusWebViewContent?.loadUrl(contentUrl)
    }


}
