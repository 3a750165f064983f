/*
 * Shows a full-screen dialog whose toolbar binding is built by hand from the inflated layout; a
 * WebView is then created in code and added to the binding's web container. The web view client
 * and chrome client write the page URL, title, load progress and back-button state into the
 * binding as pages load, and store each started URL in WebViewModel.urlState. The binding and web
 * view exist only between onCreateView and onDestroyView. onDestroyView detaches and destroys the
 * web view and clears both references. Every dismissal resets PrefOneTimeValue.thirdFlag.
 */
package com.kakao.tv.shortform.sheet

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.databinding.KtvShortWebDialogBottomSheetBinding
import com.kakao.tv.shortform.sheet.webview.WebViewModel
import com.kakao.tv.shortform.utils.PrefOneTimeValue

/**
 * The web page of a short-form "MODAL" link, shown over the feed (BottomSheetManager.showWebSheet,
 * tag "bottomSheet"): toolbar with back, title and URL, refresh and close, over a web view. The
 * page's URL is kept in WebViewModel's saved state, so a recreated sheet opens where it was.
 */
class BottomSheetWebDialogFragment : DialogFragment() {

    /**
     * Scoped to this fragment by viewModels(), so urlState outlives a recreation of the sheet's
     * view. onViewCreated reads it before the "webUrl" argument.
     */
    private val viewModel: WebViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView. The page callbacks use the local
     * non-null copy taken in onViewCreated.
     */
    private var binding: KtvShortWebDialogBottomSheetBinding? = null
    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL keeps the dialog's normal frame, and R.style.KTVSheetStyle themes it.
        setStyle(STYLE_NORMAL, R.style.KTVSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.ktv_short_web_dialog_bottom_sheet, container, false) as LinearLayout
        // Looks up a view under the root by id and throws with the resource name when the layout
        // lacks it, so a layout change fails here rather than later on a null view.
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // The argument order follows the binding's constructor: root, web container, close, back
        // and refresh buttons, toolbar, progress bar, title, URL text, then the two dividers.
        binding = KtvShortWebDialogBottomSheetBinding(
            root,
            requireChild<FrameLayout>(R.id.web_container),
            requireChild<AppCompatImageView>(R.id.close_button),
            requireChild<AppCompatImageView>(R.id.back_button),
            requireChild<AppCompatImageView>(R.id.refresh_button),
            requireChild<ConstraintLayout>(R.id.toolbar),
            requireChild<ProgressBar>(R.id.progress_bar),
            requireChild<TextView>(R.id.title_text),
            requireChild<AppCompatTextView>(R.id.url_text),
            requireChild<View>(R.id.top_divider),
            requireChild<View>(R.id.bottom_divider)
        )
        return root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog's window to fill the screen in both directions once super.onStart
        // has run.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no binding from onCreateView, nothing is set up and no page loads.
        val binding = binding ?: return
        // The web view is made in code with the fragment's context rather than inflated. This
        // fragment owns it until onDestroyView destroys it.
        val web = WebView(requireContext())
        webView = web
        binding.webContainer.addView(web, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Scripts and DOM storage are on for every loaded page. The lint warning for JavaScript is
        // suppressed on this method.
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Each new page's URL goes into the view model, so a recreated sheet reloads the
                // last started page rather than the original argument.
                viewModel.urlState.value = url
                binding.urlText.text = url
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.titleText.text = view.title
                binding.progressBar.visibility = View.GONE
                // The back button is enabled only when the web view has history, and this is
                // rechecked after every finished page.
                binding.backButton.isEnabled = view.canGoBack()
            }
        }
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                binding.titleText.text = title
            }
        }
        // The click checks canGoBack itself, so a tap with no history does nothing.
        binding.backButton.setOnClickListener { if (web.canGoBack()) web.goBack() }
        binding.refreshButton.setOnClickListener { web.reload() }
        binding.closeButton.setOnClickListener { dismiss() }

        // The saved URL wins after recreation; a missing "webUrl" argument loads nothing.
        val url = viewModel.urlState.value ?: arguments?.getString("webUrl")
        // An empty URL is skipped just as a null one is.
        if (!url.isNullOrEmpty()) web.loadUrl(url)
    }

    override fun onDestroyView() {
        // Removes the web view from its container before destroying it. Then both references are
        // dropped so neither the destroyed view nor the old binding is touched again.
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Runs on every dismissal, including the close button's dismiss().
     */
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // BottomSheetManager opens one sheet at a time through this flag.
        PrefOneTimeValue.thirdFlag.set(false)
    }

    // Skips showing once the manager is destroyed or its state is saved, as the other sheets do.
    override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isDestroyed && !manager.isStateSaved) super.show(manager, tag)
    }
}
