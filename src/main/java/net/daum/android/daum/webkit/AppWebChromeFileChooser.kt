/*
 * Runs the web page file-picker flow. The caller stores filePathCallback, fileChooserParams and
 * acceptType, then calls openChooser. That method collects the capture intents allowed by granted
 * permissions, combines them with a content picker and starts it for a result. The chosen URIs, or
 * null on failure, go back through deliverResult, which answers only while awaitingResult is true
 * and then clears the request.
 */
package net.daum.android.daum.webkit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import androidx.core.content.FileProvider
import java.io.File
import net.daum.android.daum.util.ContextHelper
import net.daum.android.daum.util.FileChooserUtils
import net.daum.android.daum.util.PermissionUtils

internal class AppWebChromeFileChooser(
    private val contextHelper: ContextHelper,
) {

    /**
     * Starts true. deliverResult sets it false, and any later results are dropped until it is set
     * true again.
     */
    var awaitingResult: Boolean = true
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var fileChooserParams: FileChooserParams? = null
    var acceptType: String? = null
    var cameraUri: Uri? = null

    fun createIntent(): Intent {
        return fileChooserParams?.createIntent() ?: run {
            val isMultiple = (fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE)
            val acceptTypes = acceptType.orEmpty()

            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = if (acceptTypes.isBlank()) "*/*" else acceptTypes
            if (isMultiple) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            intent
        }
    }

    fun deliverResult(uris: Array<Uri>?) {
        if (awaitingResult) {
            filePathCallback?.onReceiveValue(uris)
            filePathCallback = null
            fileChooserParams = null
            cameraUri = null
            awaitingResult = false
        }
    }

    /**
     * Creates a temporary "browser-*.jpg" file under cacheDir/browser-photos and shares it through
     * the package's .fileprovider authority. Any failure, including a directory that cannot be
     * made, yields null, and cameraUri is overwritten with the result in every case.
     */
    fun createImageUri(context: Context): Uri? {
        return runCatching {
            val directory = File(context.cacheDir, "browser-photos")
            if (!directory.exists() && !directory.mkdirs()) return@runCatching null

            val imageFile = File.createTempFile("browser-", ".jpg", directory)
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", imageFile)
        }.getOrNull().also {
            cameraUri = it
        }
    }

    fun openChooser() {
        // Without a context the page still gets an answer: null.
        val context = contextHelper.getContext() ?: run {
            deliverResult(null)
            return
        }
        val cameraIntents: MutableList<Intent> = mutableListOf()
        when (acceptType) {
            "image/*" -> {
                if (PermissionUtils.hasAllPermissions(PermissionUtils.cameraPermissions)) {
                    cameraIntents += Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        putExtra(MediaStore.EXTRA_OUTPUT, createImageUri(context))
                    }
                }
            }
            "video/*" -> {
                if (PermissionUtils.hasAllPermissions(PermissionUtils.cameraPermissions)) {
                    cameraIntents += Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                }
            }
            "audio/*" -> {
                if (PermissionUtils.hasAllPermissions(PermissionUtils.audioPermissions)) {
                    cameraIntents += Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
                }
            }
            else -> {
                if (PermissionUtils.hasAllPermissions(PermissionUtils.cameraPermissions)) {
                    cameraIntents += Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        putExtra(MediaStore.EXTRA_OUTPUT, createImageUri(context))
                    }
                    cameraIntents += Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                }
                if (PermissionUtils.hasAllPermissions(PermissionUtils.audioPermissions)) {
                    cameraIntents += Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
                }
            }
        }
        runCatching {
            val intent = when {
                cameraIntents.isEmpty() -> createIntent()
                fileChooserParams?.isCaptureEnabled == true && cameraIntents.size == 1 -> cameraIntents.first()
                else -> FileChooserUtils.createChooserIntent(ArrayList(cameraIntents), createIntent())
            }
            with(ContextHelper) { contextHelper.startIntentForResult(intent) }
        }.onFailure {
            deliverResult(null)
        }
    }

    companion object
}
