package net.daum.mf.login.ui.browser

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import net.daum.mf.login.R
import net.daum.mf.login.createAlertDialogBuilder
import net.daum.mf.login.databinding.DaumLoginSdkJsPromptViewBinding
import net.daum.mf.login.util.context.findActivity
import net.daum.mf.login.util.hideKeyboard

/**
 * fileChooserCallback holds the handler for the current chooser and sets itself back to null after
 * it handles one result.
 */
open class BrowserWebChromeClient : WebChromeClient() {
    var fileChooserCallback: ((ActivityResult) -> Unit)? = null
    /**
     * This must be assigned before a page opens a file chooser, or onShowFileChooser throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileChooserLauncher: ActivityResultLauncher<Intent>

    /**
     * JavaScript측 alert 함수가 호출됐을 때 실행한다.
     * 예를 들어, MDN측에서 alert를 검색하면 팝업창이 뜨면서 몇 가지 글이 보여지고 `확인` 버튼을 누를 수 있다.
     * 이럴 때 실행한다.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // Returning false leaves the dialog to the WebView's default handling.
        if (view == null) {
            return false
        }

        if (result == null) {
            return false
        }

        val dialogFactory = WebChromeJsAlert()

        // If the view has no context, no dialog is shown, but true is still returned.
        view.context?.let { context ->
            createAlertDialogBuilder(context)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                .setOnCancelListener { result.cancel() }
                .show()

            // The == true check also skips this when no Activity can be found from the context.
            if (context.findActivity()?.isInMultiWindowMode == true) {
                view.hideKeyboard()
            }
        }

        // Returning true tells the WebView that this client shows the dialog and answers result
        // itself.
        return true
    }

    /**
     * JavaScript 측에서 onBeforeUnload 함수를 실행했을 때 호출된다.
     */
    override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        if (view == null) {
            return false
        }

        if (result == null) {
            return false
        }

        // The positive button's listener gets true and the negative one gets false. The cancel
        // listener also receives result, so closing the dialog passes result on as well.
        val dialogFactory = WebChromeJsBeforeUnload()

        view.context?.let { context ->
            createAlertDialogBuilder(context)
                .setTitle(R.string.daum_login_sdk_js_before_unload_title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(
                    android.R.string.ok,
                    dialogFactory.JsBeforeUnloadButtonListener(true, result)
                )
                .setNegativeButton(
                    android.R.string.cancel,
                    dialogFactory.JsBeforeUnloadButtonListener(false, result)
                )
                .setOnCancelListener { result.cancel() }
                .show()

            if (context.findActivity()?.isInMultiWindowMode == true) {
                view.hideKeyboard()
            }
        }

        return true
    }

    /**
     * JavaScript 측에서 confirm 함수를 실행했을 때 호출된다.
     */
    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        if (view == null) {
            return false
        }

        if (result == null) {
            return false
        }

        // The OK and Cancel listeners get the same result with true and false, so the page
        // receives one answer per button.
        val dialogFactory = WebChromeJsConfirm()

        view.context?.let { context ->
            createAlertDialogBuilder(context)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(
                    android.R.string.ok,
                    dialogFactory.JsConfirmButtonListener(true, result)
                )
                .setNegativeButton(
                    android.R.string.cancel,
                    dialogFactory.JsConfirmButtonListener(false, result)
                )
                .setOnCancelListener { result.cancel() }
                .show()

            if (context.findActivity()?.isInMultiWindowMode == true) {
                view.hideKeyboard()
            }
        }

        return true
    }

    /**
     * JavaScript 측에서 prompt 함수를 호출할 때 실행된다.
     * 예를 들어, JavaScript코드가 아래와 같이 있을 때,
     * function func() {
     *   let text = prompt('hello', 'world');
     *   alert(text);
     * }
     * prompt함수가 호출되면 팝업 창이 뜬다. 이 때 '확인' 버튼을 누르면 상기 코드 기준으로 `alert(text)` 코드가 실행된다.
     */
    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        if (view == null) {
            return false
        }

        if (result == null) {
            return false
        }

        val dialogFactory = WebChromeJsPrompt()

        view.context?.let { context ->
            DaumLoginSdkJsPromptViewBinding.inflate(
                LayoutInflater.from(context)
            ).run {
                // TextView shows empty text for a null value, so a missing message or default
                // value leaves that field blank.
                message.also { this.message.setText(it) }
                defaultValue.also { description.setText(it) }

                createAlertDialogBuilder(context)
                    .setView(root)
                    .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm(description.text.toString()) }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
                    .setOnCancelListener { result.cancel() }
                    .setCancelable(true)
                    .show()

                if (context.findActivity()?.isInMultiWindowMode == true) {
                    view.hideKeyboard()
                }
            }
        }

        return true
    }

    /**
     * Tell the client to show a file chooser.
     * Invoked when the web page wants the user to select a file to upload. Callers should
     * set {@code filePathCallback} to null before calling this method again to send a cancel signal
     * to the current invocation. Not doing so may cause future calls to this method to fail.
     *
     *  *  @param webView The WebView instance that is initiating the request.
     *  *  @param filePathCallback Invoke this callback to supply the list of paths to files to upload,
     *  *                 or NULL to cancel. Must be called in all cases. The callback will be
     *  *                 run on the thread which created the {@code WebView}.
     *  *  @param fileChooserParams Describes the mode of file chooser to be opened, and options to be
     *  *                          used with it.
     *  *  @return true if filePathCallback will be invoked, false to use default handling. Invoking
     *  *          {@code filePathCallback} for the default control will result in a
     *  *          call behaving in the same manner as {@code null} as per the path list above.
     *
     * Allow the host application to handle a file selector operation.
     */
    override fun onShowFileChooser(
        view: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        params: FileChooserParams?
    ): Boolean {
        // A single pick comes back in data and several picks come back in clipData. When there is
        // neither, as after a cancelled picker, null goes to the WebView, which treats it as a
        // cancel.
        fileChooserCallback = { result ->
            val uriData = result.data?.data
            val uriClipData = result.data?.clipData

            if (uriData != null) {
                callback?.onReceiveValue(arrayOf(uriData))
            } else if (uriClipData != null) {
                val uriCollection = mutableListOf<Uri>()
                val uriSize = uriClipData.itemCount
                for (index in 0 until uriSize) {
                    // Items without a uri are skipped, so the array can be shorter than itemCount.
                    // For example, 3 items with one missing uri give 2 entries.
                    uriClipData.getItemAt(index)?.uri?.let(uriCollection::add)
                }
                callback?.onReceiveValue(uriCollection.toTypedArray())
            } else {
                callback?.onReceiveValue(null)
            }
            fileChooserCallback = null
        }
        val fileSelectIntent = params?.createIntent() ?: Intent(
            Intent.ACTION_GET_CONTENT
        ).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = if (params?.acceptTypes?.isNotEmpty() == true) params?.acceptTypes?.get(0) else "*/*"
            if (params?.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }
        // The file intent is wrapped in a chooser so the user picks which app supplies the file.
        val chooser = Intent("android.intent.action.CHOOSER")
        chooser.putExtra(Intent.EXTRA_INTENT, fileSelectIntent)
        fileChooserLauncher.launch(chooser)
        // Returning true promises the WebView that callback will be answered later through
        // fileChooserCallback and not by its default handling.
        return true
    }
}
