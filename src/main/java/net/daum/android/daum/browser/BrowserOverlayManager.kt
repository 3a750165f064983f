/*
 * Keeps process-wide state for browser overlays: a pending result Message per WebView id, an
 * open-overlay counter capped at three, and WebView state stored as parcelled Bundle files in the
 * app cache. saveState writes a WebView's Bundle to a per-id file and loadState reads it back
 * once, deleting the file. sendToTarget hands a new WebView to the Message registered by
 * addOverlayMessage for the same id. Methods that touch files are synchronized on the object,
 * while the map and counter are not.
 */
package net.daum.android.daum.browser

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.os.Parcel
import android.webkit.WebView
import java.io.File
import net.daum.android.daum.browser.ui.view.BrowserWebView

object BrowserOverlayManager {
    private const val BUFFER_SIZE = 4096
    private const val STATE_DIR = "overlay/"
    private const val STATE_FILE = "overlay_state_%s.parcel"

    private const val MAX_OVERLAY_COUNT = 3

    /**
     * sendToTarget removes each entry it looks up, so a registered Message is used at most once;
     * adding again for the same id replaces the earlier Message.
     */
    private val overlayMessages = HashMap<String, Message>()

    var overlayCount = 0
        private set

    fun addOverlayMessage(
        webViewId: String,
        resultMsg: Message,
    ) {
        overlayMessages[webViewId] = resultMsg
    }

    /**
     * Counts 0 to 2 allow another overlay. Only the increase and decrease calls change the
     * counter, so callers must pair them.
     */
    fun canNewOverlay() = overlayCount < MAX_OVERLAY_COUNT

    fun decreaseOverlaySize() {
        overlayCount--
    }

    fun increaseOverlaySize() {
        overlayCount++
    }

    /**
     * 사전에 저장한 remove한다.
     */
    @Synchronized
    fun clearAllState(context: Context) {
        // Any failure while deleting the directory is swallowed.
        runCatching {
            File(context.cacheDir, STATE_DIR).deleteRecursively()
        }
    }

    /**
     * 오버레이 > 브라우저(WebView)를 복원한다.
     * @param context context
     * @param webView 복원할 WebView
     * @param webViewId webView Id
     */
    @Synchronized
    fun loadState(
        context: Context,
        webView: BrowserWebView,
        webViewId: String,
    ): Boolean {
        // For id "abc" this resolves to cacheDir/overlay/overlay_state_abc.parcel, the same name
        // saveState renames its journal file to.
        val stateFile =
            File(
                context.cacheDir,
                STATE_DIR + String.format(STATE_FILE, webViewId),
            )

        if (!stateFile.exists()) {
            return false
        }

        val parcel = Parcel.obtain()
        // A read or unmarshal failure yields null instead of throwing, so the Parcel below is
        // always recycled.
        val bundle =
            runCatching {
                val bytes = stateFile.readBytes()
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                parcel.readBundle(Bundle::class.java.classLoader)
            }.getOrNull()
        parcel.recycle()

        // The file is removed after a single read, so a saved state restores at most once; a
        // second call returns false.
        if (stateFile.exists()) {
            stateFile.delete()
        }

        // A missing or empty Bundle leaves the WebView untouched.
        if (null == bundle || bundle.isEmpty) {
            return false
        }

        webView.restoreState(bundle)

        return true
    }

    /**
     * 브라우저(WebView) > 오버레이를 저장한다.
     * @param context context
     * @param webView 저장할 WebView
     * @param webViewId webView Id
     */
    @Synchronized
    fun saveState(
        context: Context,
        webView: BrowserWebView,
        webViewId: String,
    ) {
        val stateDir = File(context.cacheDir, STATE_DIR)
        if (!stateDir.exists()) {
            stateDir.mkdirs()
        }

        val bundle = Bundle()
        webView.saveState(bundle)

        // Bytes go first to a ".journal" file and are then renamed to the final name, so the final
        // file appears only after the bytes are fully written. Errors inside the block are
        // swallowed.
        with(Parcel.obtain()) {
            runCatching {
                val stateFile = String.format(STATE_FILE, webViewId)
                bundle.writeToParcel(this, 0)

                val tmp = File(stateDir, "$stateFile.journal")
                if (tmp.exists()) {
                    tmp.delete()
                }
                tmp.writeBytes(this.marshall())

                val to = File(stateDir, stateFile)
                if (to.exists()) {
                    to.delete()
                }
                if (tmp.renameTo(to)) {
                    tmp.delete()
                }
            }
            this.recycle()
        }
    }

    /**
     * Returns false when no Message is stored for the id or its obj is not a WebViewTransport. The
     * entry is removed in both cases.
     */
    fun sendToTarget(
        webView: BrowserWebView,
        webViewId: String,
    ): Boolean {
        val resultMsg = overlayMessages.remove(webViewId)
        val transport = resultMsg?.obj as? WebView.WebViewTransport

        return transport
            ?.let {
                it.webView = webView
                resultMsg?.sendToTarget()
                true
            } ?: false
    }
}
