/*
 * Shows the page's JavaScript dialogs and permission prompts, hosts its fullscreen video, and
 * hands link popups and progress to the tab's callbacks. Each JavaScript dialog kind keeps a state
 * object per open dialog in its own list, and each button answers the page's result only while
 * that state is still enabled. The media permission prompt, the file chooser and the fullscreen
 * view each fill one slot, and a new request replaces the old one only after the old one is
 * answered or closed. Geolocation prompts and visited-history lookups run as coroutines on scope.
 * Calling release disables every state first and then empties the lists and slots, so closing a
 * dialog from release never answers the page.
 */
package net.daum.android.daum.webkit

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.data.browser.BrowserHistoryRepository
import net.daum.android.daum.core.ui.app.dialog.createAlertDialog
import net.daum.android.daum.core.ui.model.SystemBars
import net.daum.android.daum.util.ContextHelper

/**
 * The app's WebChromeClient: JavaScript dialogs, media permission prompts, geolocation prompts,
 * file choosing, fullscreen video and popup windows. Page events go to [callback] under [tabId],
 * popups to [windowCallback], and fullscreen changes to [customViewCallback]. [release] ends the
 * background work and closes every dialog that is still open.
 */
open class AppWebChromeClient(
    private val tabId: String,
    private val context: Context,
    val contextHelper: ContextHelper,
    private val uriHandler: WebUriHandler,
    private val callback: WebCallback?,
    private val windowCallback: WebWindowCallback?,
    private val customViewCallback: AppWebChromeCustomViewCallback,
) : WebChromeClient() {

    /**
     * Lets this class, which Hilt does not build, get the history repository from the singleton
     * component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppWebChromeClientEntryPoint {
        fun historyRepository(): BrowserHistoryRepository
    }

    /**
     * Looked up once, at construction, through the application context.
     */
    val historyRepository: BrowserHistoryRepository =
        EntryPointAccessors.fromApplication(context.applicationContext, AppWebChromeClientEntryPoint::class.java)
            .historyRepository()

    /**
     * Runs on the main thread under a supervisor job, so one failing task does not cancel the
     * others. [release] cancels it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Public and writable; onGeolocationPermissionsHidePrompt and release reset it and clear it.
     */
    var geolocationPermissions: AppWebChromeGeolocationPermissions? = null

    private var permissionRequest: AppWebChromePermissionRequest? = null
    private var fileChooser: AppWebChromeFileChooser? = null
    private var customView: AppWebChromeCustomView? = null
    /**
     * Several dialogs of one kind can be open at once, so every state is kept; only release
     * empties these lists.
     */
    private val jsAlerts = ArrayList<AppWebChromeJsAlert>()
    private val jsConfirms = ArrayList<AppWebChromeJsConfirm>()
    private val jsPrompts = ArrayList<AppWebChromeJsPrompt>()
    private val jsBeforeUnloads = ArrayList<AppWebChromeJsBeforeUnload>()

    /**
     * Cancels the background work first, then restores the window and closes every open dialog
     * and prompt.
     */
    open fun release() {
        // Cancelled before any state below is cleared, so no geolocation or history task resumes
        // partway through the teardown.
        scope.cancel()
        customView?.releaseCustomView()
        customView = null
        // enabled is cleared before cancel because cancel runs the dialog's OnCancelListener,
        // which would otherwise call result.cancel() on the page.
        jsAlerts.forEach { it.enabled = false; it.dialog?.cancel(); it.dialog = null }
        jsAlerts.clear()
        jsConfirms.forEach { it.enabled = false; it.dialog?.cancel(); it.dialog = null }
        jsConfirms.clear()
        jsPrompts.forEach { it.enabled = false; it.dialog?.cancel(); it.dialog = null }
        jsPrompts.clear()
        jsBeforeUnloads.forEach { it.enabled = false; it.dialog?.cancel(); it.dialog = null }
        jsBeforeUnloads.clear()
        geolocationPermissions?.let {
            // Cleared before reset, so the prompt no longer counts as waiting for an answer.
            it.awaitingResponse = false
            it.reset()
        }
        geolocationPermissions = null
        permissionRequest?.let {
            // The dialog is dismissed and the request denied, so the page's pending request still
            // gets an answer.
            it.dismissDialog()
            it.deny()
        }
        permissionRequest = null
        // A null result answers the waiting page callback, which WebView expects to be answered
        // exactly once.
        fileChooser?.deliverResult(null)
        fileChooser = null
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // The tab id lets one callback tell apart the progress of several tabs.
        callback?.onProgressChanged(newProgress, tabId)
    }

    /**
     * A new window is made only when the URI handler leaves the focused link to the WebView and
     * the window callback takes the message.
     */
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        if (view == null || resultMsg == null) return false
        // requestFocusNodeHref fills this message's data with the focused link, and "url" is read
        // from it; with no focused link the url is null.
        val href = view.handler?.obtainMessage()
        val url = href?.let {
            view.requestFocusNodeHref(it)
            it.data.getString("url")
        }
        // Returning false means WebView makes no window, because the handler has already dealt
        // with the link.
        if (uriHandler.handleUri(view, url) == WebUriHandler.Result.Handled) return false
        return windowCallback?.onCreateWindow(view, resultMsg) ?: false
    }

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        windowCallback?.onCloseWindow()
    }

    override fun getDefaultVideoPoster(): Bitmap? = super.getDefaultVideoPoster()

    override fun getVideoLoadingProgressView(): View? = super.getVideoLoadingProgressView()

    /**
     * Only one fullscreen view is shown at a time; any other request is answered with
     * onCustomViewHidden so that the WebView does not treat it as shown.
     */
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        if (view == null || callback == null) return
        val activity = contextHelper.getContext() as? Activity
        val window = activity?.window
        val parent = window?.decorView as? ViewGroup
        // For example, a second video that asks for fullscreen while one is already shown is told
        // at once that it is hidden.
        if (customView != null || activity == null || activity.isFinishing || window == null || parent == null) {
            callback.onCustomViewHidden()
            return
        }
        val helper = AppWebChromeCustomView(contextHelper, customViewCallback)
        // The black holder covers the whole decor view, keeps the screen on and takes clicks, so
        // nothing behind it reacts.
        val holder = FullScreenKeyHolder(helper, activity).apply {
            setBackgroundColor(android.graphics.Color.BLACK)
            keepScreenOn = true
            isClickable = true
            isFocusable = true
            addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        parent.addView(holder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Focus goes to the focusable holder, so key events reach it rather than the page.
        holder.requestFocus()
        helper.fullScreenHolder = holder
        helper.customViewCallback = callback
        // The bars are saved before they change, so that releaseCustomView brings back the
        // previous look.
        @Suppress("DEPRECATION")
        helper.systemBars = WindowInsetsControllerCompat(window, window.decorView).let { controller ->
            val insets = androidx.core.view.ViewCompat.getRootWindowInsets(window.decorView)
            // When the insets are unknown, for example before the decor view is attached, each bar
            // counts as visible.
            SystemBars(
                controller.systemBarsBehavior,
                SystemBars.StatusBar(
                    insets?.isVisible(WindowInsetsCompat.Type.statusBars()) ?: true,
                    controller.isAppearanceLightStatusBars,
                    window.statusBarColor,
                ),
                SystemBars.NavigationBar(
                    insets?.isVisible(WindowInsetsCompat.Type.navigationBars()) ?: true,
                    controller.isAppearanceLightNavigationBars,
                    window.navigationBarColor,
                ),
            )
        }
        with(helper) { window.applyCustomViewSystemBars(activity.isInMultiWindowMode) }
        customView = helper
        // Listeners are told only after the view is attached and recorded in customView.
        customViewCallback.onVisibilityChanged(true)
    }

    override fun onHideCustomView() {
        // When no fullscreen view of this client is showing, the call falls back to the default
        // handling.
        val helper = customView ?: return super.onHideCustomView()
        helper.hideCustomView()
        helper.releaseCustomView()
        customView = null
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // Returning false tells WebView that no chooser is shown and the callback will not be
        // used.
        if (webView == null || filePathCallback == null) return false
        // An earlier request still waiting is answered with nothing before this one replaces it.
        fileChooser?.deliverResult(null)
        fileChooser = AppWebChromeFileChooser(contextHelper).also {
            it.filePathCallback = filePathCallback
            it.fileChooserParams = fileChooserParams
            it.acceptType = fileChooserParams?.acceptTypes?.firstOrNull { type -> type.isNotBlank() }
            it.openChooser()
        }
        // Returning true means filePathCallback will be answered later, through deliverResult.
        return true
    }

    /**
     * Asks the user before granting the page's media resources. Only one prompt is held at a
     * time; the request is denied when none of its resources is known.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        request ?: return
        // Without a context, no dialog can be shown, so the request is denied at once.
        val context = contextHelper.getContext() ?: return request.deny()
        // The previous prompt is closed and denied before it is replaced, so that request is also
        // answered.
        permissionRequest?.let {
            it.dismissDialog()
            it.deny()
        }
        // Unknown resource kinds drop out. A request for video capture plus an unknown kind gives
        // one label and still prompts.
        val labels = request.resources.mapNotNull {
            when (it) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> context.getString(R.string.resource_video_capture)
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> context.getString(R.string.resource_audio_capture)
                PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID -> context.getString(R.string.resource_protected_media_id)
                PermissionRequest.RESOURCE_MIDI_SYSEX -> context.getString(R.string.resource_midi_sysex)
                else -> null
            }
        }
        if (labels.isEmpty()) return request.deny()
        val prompt = AppWebChromePermissionRequest().also {
            it.request = request
            it.pending = true
        }
        permissionRequest = prompt
        // The message names the origin and at most two labels: video, audio and MIDI give "video,
        // audio" in the strings' wording.
        val builder = MaterialAlertDialogBuilder(context)
            .setMessage(context.getString(R.string.permissions_request_prompt_message, request.origin, labels.take(2).joinToString(", ")))
            .setPositiveButton(R.string.approval) { _, _ -> prompt.grant() }
            .setNegativeButton(R.string.deny) { _, _ -> prompt.deny() }
            .setOnCancelListener { prompt.deny() }
        prompt.dialog = createAlertDialog(builder).also { it.show() }
    }

    /**
     * The page has withdrawn the request, so the prompt is marked not pending and closed, and deny
     * is not called.
     */
    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        permissionRequest?.let {
            it.pending = false
            it.dismissDialog()
        }
        permissionRequest = null
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        callback ?: return
        // Run on scope, so release cancels the prompt task if it has not finished.
        scope.launch { GeolocationPromptTask(this@AppWebChromeClient, origin.orEmpty(), callback).run() }
    }

    override fun onGeolocationPermissionsHidePrompt() {
        geolocationPermissions?.reset()
        geolocationPermissions = null
    }

    override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
        super.getVisitedHistory(callback)
        // The lookup runs on scope, after the default handling, and stops when release cancels the
        // scope.
        scope.launch { VisitedHistoryTask(callback, this@AppWebChromeClient).run() }
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        if (view == null || result == null) return false
        // The state is listed before its dialog exists, so release can disable it as soon as the
        // dialog is shown.
        val state = AppWebChromeJsAlert().also { jsAlerts += it }
        val builder = MaterialAlertDialogBuilder(view.context)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> if (state.enabled) result.confirm() }
            .setOnCancelListener { if (state.enabled) result.cancel() }
            .setCancelable(true)
        // The title names the page's host; when no host is known, the dialog has no title.
        pageHost(view, url)?.let { builder.setTitle(view.context.getString(R.string.js_alert_title, it)) }
        state.dialog = createAlertDialog(builder).also { it.show() }
        return true
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        if (view == null || result == null) return false
        val state = AppWebChromeJsConfirm().also { jsConfirms += it }
        val builder = MaterialAlertDialogBuilder(view.context)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ -> if (state.enabled) result.confirm() }
            .setNegativeButton(R.string.cancel) { _, _ -> if (state.enabled) result.cancel() }
            .setOnCancelListener { if (state.enabled) result.cancel() }
            .setCancelable(true)
        state.dialog = createAlertDialog(builder).also { it.show() }
        return true
    }

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        if (view == null || result == null) return false
        val state = AppWebChromeJsPrompt().also { jsPrompts += it }
        // The page's default value is filled in for the user to edit.
        val input = EditText(view.context).apply {
            setText(defaultValue)
            requestFocus()
        }
        val builder = MaterialAlertDialogBuilder(view.context)
            .setMessage(message)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ -> if (state.enabled) result.confirm(input.text.toString()) }
            .setNegativeButton(R.string.cancel) { _, _ -> if (state.enabled) result.cancel() }
            .setOnCancelListener { if (state.enabled) result.cancel() }
            .setCancelable(true)
        pageHost(view, url)?.let { builder.setTitle(view.context.getString(R.string.js_alert_title, it)) }
        state.dialog = createAlertDialog(builder).also { it.show() }
        return true
    }

    override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        if (view == null || result == null) return false
        val state = AppWebChromeJsBeforeUnload().also { jsBeforeUnloads += it }
        val builder = MaterialAlertDialogBuilder(view.context)
            .setTitle(R.string.js_alert_leave_title)
            .setMessage(message)
            .setPositiveButton(R.string.leave_this_page) { _, _ -> if (state.enabled) result.confirm() }
            .setNegativeButton(R.string.stay_this_page) { _, _ -> if (state.enabled) result.cancel() }
            .setOnCancelListener { if (state.enabled) result.cancel() }
            .setCancelable(true)
        state.dialog = createAlertDialog(builder).also { it.show() }
        return true
    }

    /**
     * The host of the calling URL, else of the view's current URL; null when neither has one.
     */
    private fun pageHost(view: WebView, url: String?): String? = runCatching {
        // Example: "about:blank" has no host, so the host of the view's URL is used instead; a
        // parse that throws yields null.
        Uri.parse(url.orEmpty()).host ?: Uri.parse(view.url.orEmpty()).host
    }.getOrNull()
}
