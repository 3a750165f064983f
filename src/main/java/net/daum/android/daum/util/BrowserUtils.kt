/*
 * Browser helpers for the web screens: undoing per-WebView side effects, copying text, a dialog
 * that makes a home-screen shortcut, a long-press menu for links and images, and a confirmation
 * before handing a URL to the default browser. The one piece of shared state is backgroundPlayer,
 * which resetWebViewState stops through stopBackgroundPlayer. Each of the three dialogs is built
 * with MaterialAlertDialogBuilder, passed through createAlertDialog, then shown, and its listeners
 * work on local data captured from the call.
 */
package net.daum.android.daum.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Build
import android.text.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebView.HitTestResult
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.text.trimmedLength
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.kakao.tv.shortform.utils.DialogButtonListener
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.common.utils.URLUtils
import net.daum.android.daum.core.ui.app.dialog.createAlertDialog
import net.daum.android.daum.core.ui.utils.ShortcutCreator
import net.daum.android.daum.glide.GlideApp
import net.daum.android.daum.menu.ContextMenuNavigator
import net.daum.android.daum.ui.BrowserContextMenu
import net.daum.android.daum.webkit.AppWebView
import net.daum.android.framework.net.NetworkManager

object BrowserUtils {
    private val intArrayOfDefaultMenuTypes = arrayOf(
        HitTestResult.IMAGE_TYPE,
        HitTestResult.SRC_ANCHOR_TYPE,
        HitTestResult.SRC_IMAGE_ANCHOR_TYPE
    )
    private val anchorMenuTypes = arrayOf(
        HitTestResult.SRC_ANCHOR_TYPE,
        HitTestResult.SRC_IMAGE_ANCHOR_TYPE
    )
    /**
     * SRC_IMAGE_ANCHOR_TYPE is in both this list and anchorMenuTypes, so an image link keeps both
     * the ANCHOR and the IMAGE entries.
     */
    private val imageMenuTypes = arrayOf(
        HitTestResult.IMAGE_TYPE,
        HitTestResult.SRC_IMAGE_ANCHOR_TYPE
    )
    var backgroundPlayer: MediaPlayer? = null

    /**
     * Reads boolean view tags: a true web_alarm tag stops the background player, and a true
     * web_keep_screen tag clears keep-screen-on on the hosting window. The window step is skipped
     * when the context is not an Activity.
     */
    fun WebView.resetWebViewState() {
        if (getTag(R.id.web_alarm) == true) stopBackgroundPlayer()
        if (getTag(R.id.web_keep_screen) == true) {
            ((context as? Activity)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON))
        }
    }

    /**
     * The toast only appears up to Android 12L, because from Android 13 the system shows its own
     * confirmation for copied content.
     */
    fun copyToClipboard(context: Context, text: String?) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).run {
            setText(text)
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Toast.makeText(context, R.string.url_copied, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On OK, the shortcut is created from whatever title and bitmap shortCutData holds at that
     * moment, so the icon is null if Glide has not delivered it yet or if imgSrc was blank.
     */
    fun createLauncherShortcut(
        activity: BrowserActivity,
        initialTitle: String?,
        url: String,
        imgSrc: String?
    ) {
        val shortCutData = ShortCutData().apply {
            title = initialTitle ?: ""
        }

        createAlertDialog(MaterialAlertDialogBuilder(activity).apply {
            setTitle(R.string.browser_web_shortcut_dialog)
            setPositiveButton(R.string.ok) { _, _ ->
                ShortcutCreator.createShortcut(activity, url, shortCutData.title, shortCutData.icon)
            }
            setNegativeButton(R.string.cancel, DialogButtonListener(3))
            // Drops the bitmap reference when the dialog goes away.
            setOnDismissListener { shortCutData.icon = null }
            setView(R.layout.view_browser_shourcut_dialog)
        }).run {
            // The views are looked up only after show(): before it the content view is not built.
            show()
            val shortcutIcon = findViewById<ImageView>(R.id.shortcut_icon)
            val ok = getButton(AlertDialog.BUTTON_POSITIVE)
            val clearButton = findViewById<View>(R.id.button_clear)
            // The watcher keeps OK and the clear button in step with the text: "  " trims to
            // length 0, so OK is disabled and the clear button hidden, while "a " enables both.
            // The untrimmed text is stored as the title either way.
            val editTitle = findViewById<EditText>(R.id.edit_title)?.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        if (s.trimmedLength() > 0) {
                            clearButton?.visibility = View.VISIBLE
                            ok.isEnabled = true
                        } else {
                            clearButton?.visibility = View.GONE
                            ok.isEnabled = false
                        }
                        shortCutData.title = s.toString()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                })

                // Called after the watcher is registered, so the watcher also runs for the initial
                // value and the first state of OK, the clear button and the title matches it.
                setText(initialTitle)
            }

            clearButton?.setOnClickListener { editTitle?.setText(null) }

            if (!imgSrc.isNullOrBlank()) {
                GlideApp.getRequestManager(activity)
                    .asBitmap()
                    .load(imgSrc)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(object : BitmapImageViewTarget(shortcutIcon) {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            super.onResourceReady(resource, transition)
                            shortCutData.icon = resource
                        }
                    })
            } else {
                shortcutIcon?.setImageResource(R.mipmap.ic_launcher)
            }
        }
    }

    /**
     * Returns false and shows nothing when the hit has no extra or its type is not an image, link
     * or image link; otherwise it shows the menu and returns true.
     */
    fun AppWebView.openContextMenu(
        contextMenuNavigator: ContextMenuNavigator,
        isMine: Boolean
    ): Boolean {
        val context = context
        val hitTestResult = hitTestResult
        val src = hitTestResult.extra.orEmpty()
        val type: Int = hitTestResult.type
        if (src.isEmpty() || !intArrayOfDefaultMenuTypes.contains(type)) {
            return false
        }

        val isDataType = src.startsWith("data:")

        // There are two filters. The first works per entry: the copy entries need a non-data src
        // and new-tab needs isMine. The second works per group: ANCHOR needs a link type, URL_LINK
        // needs URLUtils.isValidWebUrl to accept src, and IMAGE needs an image type. For example,
        // a plain IMAGE_TYPE hit drops every ANCHOR entry.
        val finalMenus = BrowserContextMenu.values().filter {
            when (it) {
                BrowserContextMenu.COPY_URL -> !isDataType
                BrowserContextMenu.COPY_IMAGE_URL -> !isDataType
                BrowserContextMenu.OPEN_AS_NEW_TAB -> isMine
                else -> true
            }
        }.filter {
            when (it.group()) {
                BrowserContextMenu.Group.ANCHOR -> anchorMenuTypes.contains(type)
                BrowserContextMenu.Group.URL_LINK -> URLUtils.isValidWebUrl(src)
                BrowserContextMenu.Group.IMAGE -> imageMenuTypes.contains(type)
            }
        }

        createAlertDialog(MaterialAlertDialogBuilder(context).apply {
            // Long sources such as data: URIs are cut to their first 256 characters.
            setTitle(if (src.length > 256) src.substring(0, 256) else src)
            // Labels follow the order of finalMenus, so the clicked index maps back to the same
            // entry.
            setItems(
                finalMenus.map { it.label().resolve(context) }.toTypedArray<CharSequence>(),
            ) { _, which ->
                when (finalMenus[which]) {
                    BrowserContextMenu.OPEN_AS_NEW_TAB ->
                        contextMenuNavigator.onMenuAction(src, this@openContextMenu.url, true)
                    BrowserContextMenu.COPY_URL, BrowserContextMenu.COPY_IMAGE_URL ->
                        contextMenuNavigator.onClickItem(src)
                }
            }
        }).show()
        return true
    }

    /**
     * Returns silently when no network is available; otherwise the browser starts only after the
     * user confirms.
     */
    fun openInDefaultBrowser(context: Context, url: String) {
        val networkManager = NetworkManager.isNetworkUnavailable()
        if (networkManager) {
            return
        }

        createAlertDialog(MaterialAlertDialogBuilder(context).apply {
            setMessage(R.string.message_before_opening_default_browser)
            setPositiveButton(R.string.ok) { _, _ -> ActivityUtils.startDefaultBrowser(context, url) }
            setNegativeButton(R.string.cancel, DialogButtonListener(2))
        }).show()
    }

    /**
     * The player is stopped and released only while it is playing, but the field is cleared in
     * every case.
     */
    fun stopBackgroundPlayer() {
        if (backgroundPlayer != null && backgroundPlayer?.isPlaying == true) {
            backgroundPlayer?.stop()
            backgroundPlayer?.release()
        }
        backgroundPlayer = null
    }

    class ShortCutData {
        var title = ""
        var icon: Bitmap? = null
    }
}
