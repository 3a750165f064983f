/*
 * Shows web pages as a stack of web views in one container. Each page, whether opened by the
 * request or by a page's window.open, gets its own WebViewerWeb and a state entry in
 * WebViewerViewModel, keyed by a random id. The view model's UI state drives the toolbar, progress
 * and error views while the view is started. Opening a page hides the one below and appends the
 * new one to webs; closing removes the last, destroys it and shows the page that is now last. The
 * binding exists only between onCreateView and onDestroyView, and each method that uses it returns
 * early when it is null.
 */
package net.daum.android.daum.ui.viewer

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.databinding.FragmentWebViewerBinding
import net.daum.android.daum.util.ContextHelper
import net.daum.android.daum.webkit.AppWebChromeCustomViewCallback
import net.daum.android.daum.webkit.AppWebLoginCallback
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.daum.webkit.WebStatus
import net.daum.android.daum.webkit.WebUriHandler
import net.daum.android.daum.webkit.WebWindowCallback

/**
 * The web viewer: the page of the request ("web_viewer_request") and the windows it opens, one
 * [WebViewerWeb] each, the last one shown. Back goes back in the shown page, then closes it, then
 * the screen.
 */
@AndroidEntryPoint
class WebViewerFragment : Hilt_WebViewerFragment(), WebWindowCallback {

    /**
     * Scoped to this fragment by viewModels(), so it outlives the view, while webs is emptied in
     * onDestroyView.
     */
    val viewModel: WebViewerViewModel by viewModels()

    /** The open pages, oldest first; the last one is shown. */
    val webs = ArrayList<WebViewerWeb>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are gone.
     */
    private var binding: FragmentWebViewerBinding? = null

    // After a login the page that asked for it is loaded again in the shown page.
    private val loginCallback = object : AppWebLoginCallback() {
        override fun onLoginSuccess(url: String?, cookies: Map<String, String>?) {
            // The page that gets the URL is whichever is last when the callback runs, which is not
            // the asking page if a window opened since; null or blank URLs are ignored.
            if (!url.isNullOrBlank()) webs.lastOrNull()?.webView?.loadUrl(url)
        }
    }

    private val customViewCallback = object : AppWebChromeCustomViewCallback {
        override fun onVisibilityChanged(visible: Boolean) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWebViewerBinding.inflate(inflater, container, false)
        // Kept for the later calls; attachToRoot false leaves attaching the root to the fragment
        // manager.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The toolbar's back button and the system back press both go through goBack, so they
        // behave the same.
        binding.backButton.setOnClickListener { goBack() }
        binding.forwardButton.setOnClickListener { webs.lastOrNull()?.webView?.goForward() }
        binding.refreshButton.setOnClickListener { webs.lastOrNull()?.webView?.reload() }
        binding.composeView.setContent {
            // The close button finishes the whole activity, not just the shown page.
            if (viewModel.params.isCloseButtonVisible) {
                TextButton(onClick = { activity?.finish() }) { Text(stringResource(R.string.close)) }
            }
        }
        // Tied to the view lifecycle, so it is removed with the view; being enabled from the
        // start, back presses reach goBack while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goBack()
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and begins again on the next
            // start, so render only runs while the screen is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { render(it) }
            }
        }
        val params = viewModel.params
        // The request's page opens as the root, with no parent, after the collector is set up; a
        // recreated view opens it anew, since onDestroyView emptied webs.
        openNewWeb(params.url, params.headers, null)
    }

    private fun render(state: WebViewerUiState) {
        val binding = binding ?: return
        binding.titleText.text = if (state.useTitle) state.title else state.host
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        binding.backButton.visibility = if (state.showNavigation) View.VISIBLE else View.INVISIBLE
        // With no selected state the forward button is disabled.
        binding.forwardButton.isEnabled = state.selectedState?.canGoForward == true
        binding.progressBar.progress = state.progress
        binding.progressBar.visibility = if (state.isLoadingVisible) View.VISIBLE else View.GONE
        binding.loadingBar.visibility = if (state.isToolbarReady) View.GONE else View.VISIBLE
        binding.errorGroup.visibility =
            if (state.selectedState?.status is WebStatus.Error) View.VISIBLE else View.GONE
    }

    /**
     * Opens a page in a new web view over the others and loads [url] (headers when given).
     */
    fun openNewWeb(url: String?, headers: Map<String, String>?, parentId: String?): WebViewerWeb? {
        // Returns before any state is added, so a call without a view changes nothing.
        val binding = binding ?: return null
        val context = requireContext()
        // A fresh random id per page, used both as the view model's key and by the two clients.
        val id = UUID.randomUUID().toString()
        // The state is registered before the clients that report to it under this id are built.
        viewModel.addWebState(id, parentId)
        // One handler shared by the page's view client and chrome client.
        val uriHandler = WebUriHandler(loginCallback = loginCallback)
        val web = WebViewerWeb(
            id = id,
            layout = binding.webContainer,
            webView = AppWebView(context),
            webViewClient = WebViewerWebViewClient(id, emptyList(), uriHandler, viewModel, loginCallback),
            chromeClient = WebViewerChromeClient(
                id, context, ContextHelper.FragmentContextHelper(this), customViewCallback, uriHandler, viewModel, this,
            ),
            javascriptObjects = emptyList(),
            loginCallback = loginCallback,
        )
        // The page below is hidden, not removed; its history and state stay for when it is shown
        // again.
        webs.lastOrNull()?.webView?.visibility = View.GONE
        webs.add(web)
        // With a null or empty URL the view stays blank, as onCreateWindow needs, since the
        // opening page loads the new window into it.
        if (!url.isNullOrEmpty()) {
            web.webView.loadUrlWithHeaders(url, headers)
        }
        return web
    }

    private fun goBack() {
        val web = webs.lastOrNull()
        // Checked in order, for example: the shown page has history, so it goes back; two pages
        // without history, so the top one closes; one page without history, so the activity
        // finishes.
        when {
            web != null && web.webView.canGoBack() -> web.webView.goBack()
            webs.size > 1 -> onCloseWindow()
            else -> activity?.finish()
        }
    }

    /** A page's window.open: the new window is a new page over this one. */
    override fun onCreateWindow(view: WebView, msg: Message): Boolean {
        val parentId = webs.lastOrNull()?.pageId
        // Returning false tells the WebView that no window was created.
        val web = openNewWeb(null, null, parentId) ?: return false
        (msg.obj as? WebView.WebViewTransport)?.webView = web.webView
        // Sent only after the new view is set in the transport, so the WebView loads the new
        // window into that view.
        msg.sendToTarget()
        return true
    }

    /** A page's window.close: the shown page goes, and the screen with the last one. */
    override fun onCloseWindow() {
        val web = webs.removeLastOrNull() ?: return
        // The removed page is destroyed before the page below is shown.
        web.destroy()
        val previous = webs.lastOrNull()
        if (previous == null) {
            activity?.finish()
        } else {
            // openNewWeb hid this page when the one above opened; it is shown again here.
            previous.webView.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // Pages are destroyed and the list emptied before the binding is dropped, so a new view
        // starts with no leftover pages.
        webs.forEach { it.destroy() }
        webs.clear()
        binding = null
        super.onDestroyView()
    }
}
