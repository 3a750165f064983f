/*
 * Captures a web view as a bitmap, saves it as a PNG image and announces the result with a
 * notification and a toast. The capture bitmap is passed to saveCaptureResult, which writes the
 * file on the IO dispatcher and then returns to the main thread for the notification and toast.
 * The PNG is written through MediaStore from Android Q on, and below Q into the download folder
 * taken from settings. decodeScaledBitmap reads the saved image back for the notification's
 * expanded picture. The save recycles the bitmap it is given, so callers must not use it
 * afterwards.
 */
package net.daum.android.daum.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.model.setting.values.BrowserDownloadPath
import net.daum.android.daum.core.ui.utils.notification.NotificationUtils
import net.daum.android.daum.core.ui.widget.LoadingIndicatorManager
import net.daum.android.daum.webkit.AppWebView

object WebViewCaptureUtils {

    @JvmStatic
    fun captureWebView(webView: AppWebView): Bitmap? {
        // The caller's flag is remembered so the cache is switched back off only when this method
        // turned it on and then got no usable bitmap; on success the cache stays enabled until
        // saveCaptureResult runs with clearDrawingCache set.
        val isDrawingCacheEnabled = webView.isDrawingCacheEnabled
        if (!isDrawingCacheEnabled) {
            webView.isDrawingCacheEnabled = true
            webView.buildDrawingCache()
        }
        // A null or already recycled cache both give null.
        return webView.drawingCache
            ?.takeUnless { it.isRecycled }
            ?: run {
                if (!isDrawingCacheEnabled) {
                    webView.isDrawingCacheEnabled = false
                }
                null
            }
    }

    @JvmStatic
    fun decodeScaledBitmap(activity: Activity, uri: Uri): Bitmap? {
        // Any exception from either decoder is turned into a null result, so a missing
        // notification picture never breaks the caller.
        return runCatching {
            when {
                // 만약 노티케이션 아이콘 이미지를 디코딩하는 과정에서 오류가 발생하더라도 문제 없이 사용할 수 있다.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    val source =
                        ImageDecoder.createSource(activity.contentResolver, uri)
                    // HeaderDecodedListener is passed to the decoder's header callback; this
                    // branch does no cropping of its own.
                    ImageDecoder.decodeBitmap(source, HeaderDecodedListener())
                }
                else -> {
                    // 높이를 너비의 절반 이하로 잘라서 노티케이션 이미지로 사용한다.
                    val options = BitmapFactory.Options().apply {
                        // First pass reads only the dimensions without allocating pixels.
                        inJustDecodeBounds = true
                    }
                    // decodeFile is given uri.path, so this branch expects a file Uri such as the
                    // one the pre-Q save returns.
                    BitmapFactory.decodeFile(uri.path, options)
                    val w = options.outWidth
                    val h = options.outHeight
                    // Zero or negative bounds mean the file could not be read, and null is
                    // returned.
                    if (w > 0 && h > 0) {
                        val iconW = w
                        val iconH = iconW / 2

                        // The crop height is at most half the width and never more than the image
                        // height: a 1080x2400 capture gives min(540, 2400) = 540, while a 1080x400
                        // capture keeps all 400 rows.
                        val cropH = min(iconH, h)
                        options.inJustDecodeBounds = false
                        val decodedBitmap = BitmapFactory.decodeFile(uri.path, options)

                        decodedBitmap?.let { bitmap ->
                            if (cropH != options.outHeight) {
                                val new = Bitmap.createBitmap(bitmap, 0, 0, iconW, cropH)
                                // createBitmap may return the source itself, and recycling it then
                                // would hand back a recycled bitmap.
                                if (new != bitmap) { // createBitmap 에서 새로운 Bitmap 을 만들었다면,
                                    bitmap.recycle()
                                }
                                new
                            } else {
                                bitmap
                            }
                        }
                    } else {
                        null
                    }
                }
            }
        }.getOrElse {
            null
        }
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun saveCaptureResult(activity: Activity, webView: AppWebView, bitmap: Bitmap, clearDrawingCache: Boolean) {
        // Fixed to true, so the notification picture always comes from decodeScaledBitmap.
        val cropNotificationImage = true
        // The coroutine starts on the main thread; only the file work moves to the IO dispatcher,
        // and the UI calls below run back on the main thread.
        MainScope().launch {
            // Any exception during the save, including the null assertions, becomes a null Uri,
            // which leads to the error toast.
            val imageUri = runCatching {
                withContext(Dispatchers.IO) {
                    // 파일명
                    val simpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.KOREA)
                    // The name has a resolution of one second, so two captures in the same second
                    // get the same file name.
                    val dateString =
                        simpleDateFormat.format(Date())
                    val imgFileName = "Daum_Screenshot_$dateString"
                    val imgFullFileName = String.format("%s.png", imgFileName)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val values = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, imgFullFileName)
                            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                            put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension("png"))
                            // IS_PENDING = 1 keeps the new Downloads entry hidden from other apps
                            // until the PNG has been written.
                            put(MediaStore.MediaColumns.IS_PENDING, 1)
                        }
                        val contentResolver = activity.contentResolver
                        val uri =
                            contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)!!
                        try {
                            // If no descriptor is returned, nothing is written, but the entry is
                            // still unpended and its Uri returned.
                            contentResolver.openFileDescriptor(uri, "w", null)?.use {
                                val outputStream = ParcelFileDescriptor.AutoCloseOutputStream(it)
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                                // Recycled right after compressing, because the bitmap is not
                                // needed again on this path.
                                bitmap.recycle()
                            }
                        } catch (ignored: IOException) {
                            // A write error is only logged, so the entry is still unpended and the
                            // Uri is still returned as a success.
                            LogUtils.logDebug(null, ignored)
                        }
                        // Clearing the values first makes the update change only the IS_PENDING
                        // column.
                        values.clear()
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        contentResolver.update(uri, values, null, null)
                        uri
                    } else {
                        // 파일 체크
                        var path = SharedPreferenceUtils.loadSettings(BrowserDownloadPath::class).value
                        // An invalid stored path is reset by saving null, then read again; if it
                        // is still invalid, FileNotFoundException makes the save fail.
                        if (!FilePathUtils.isValidPath(path)) {
                            // 저장 경로가 유효하지 않으면 설정을 초기화한 뒤 다시 확인한다.
                            SharedPreferenceUtils.settingsRepository.saveSettings(BrowserDownloadPath::class, null)
                            path = SharedPreferenceUtils.loadSettings(BrowserDownloadPath::class).value
                            if (!FilePathUtils.isValidPath(path)) {
                                throw FileNotFoundException()
                            }
                        }
                        // The path is read again so that both the valid and the reset case use the
                        // current setting.
                        path = SharedPreferenceUtils.loadSettings(BrowserDownloadPath::class).value
                        val resultSaveFile = File(path + File.separator + imgFullFileName)

                        val savePath = resultSaveFile.absolutePath
                        if (savePath.isNullOrBlank()) {
                            throw RuntimeException("[capture] path is empty.")
                        }
                        // A recycled bitmap cannot be compressed, so the save fails here before an
                        // empty file is created.
                        if (bitmap.isRecycled) {
                            throw RuntimeException("[capture] bitmap was recycled.")
                        }

                        FileOutputStream(resultSaveFile).use { fos ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        }

                        //갤러리에 추가
                        val values = ContentValues(9)
                        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                        values.put(MediaStore.MediaColumns.DATA, savePath)
                        values.put(MediaStore.MediaColumns.TITLE, imgFileName)
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, imgFullFileName)
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        values.put(MediaStore.MediaColumns.ORIENTATION, 0)
                        values.put(MediaStore.MediaColumns.SIZE, resultSaveFile.length())
                        // Width and height are read before the recycle below, which would make the
                        // bitmap unusable.
                        values.put(MediaStore.Images.ImageColumns.WIDTH, bitmap.width)
                        values.put(MediaStore.Images.ImageColumns.HEIGHT, bitmap.height)
                        val insertedUri =
                            activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        bitmap.recycle()
                        // A failed gallery insert makes the whole save count as failed, even
                        // though the file was already written.
                        insertedUri!!
                        // A file Uri is returned rather than the media Uri, so later steps can use
                        // its path.
                        Uri.fromFile(resultSaveFile)
                    }
                }
            }.getOrNull()

            if (imageUri != null) {
                // 노티케이션 띄우기
                var bitmap: Bitmap? = null
                runCatching {
                    // From Q on the content Uri is copied as it is; below Q the saved File is
                    // handed to FileProvider.d.
                    val fileUri =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            imageUri.buildUpon().build()
                        } else {
                            val file = File(imageUri.path)
                            FileProvider.d(activity, file)
                        }

                    // 노티케이션 공유하기, 파일보기 인텐트
                    val tapIntent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(fileUri, "image/*")
                        // The read grant lets the receiving viewer or share target open the Uri.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    // The tap and share PendingIntents use the same request code, 40000, with
                    // different flags; the same number is also the notification id.
                    val pendingTapIntent = PendingIntent.getActivity(activity, 40000, tapIntent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        setDataAndType(fileUri, "image/*")
                        putExtra(Intent.EXTRA_STREAM, fileUri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    val pendingShareIntent = PendingIntent.getActivity(activity, 40000,
                        shareIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    val shareLabel = activity.getString(R.string.do_share)

                    // 노티 빌더
                    val builder: NotificationCompat.Builder =
                        NotificationUtils.createSystemGroupBuilder(activity).apply {
                            setAutoCancel(true)
                            setSmallIcon(R.drawable.ic_stat_notify)
                            setContentTitle(activity.getString(R.string.browser_capture_noti_title))
                            setContentText(activity.getString(R.string.browser_capture_noti_text))
                            setTicker(activity.getString(R.string.browser_capture_noti_title))
                            setContentIntent(pendingTapIntent)
                            addAction(R.drawable.comm_ico_share, shareLabel, pendingShareIntent)
                            setWhen(System.currentTimeMillis())
                        }

                    // 확장 영역(확대 시)
                    bitmap = if (cropNotificationImage) {
                        // The decoded picture is kept in the outer variable so it can be recycled
                        // after the notification is shown.
                        decodeScaledBitmap(activity, imageUri)
                    } else {
                        BitmapFactory.decodeFile(imageUri.path)
                    }
                    bitmap?.let { picture ->
                        // 노티케이션 이미지 표시를 위한 BigPictureStyle
                        builder.setStyle(NotificationCompat.BigPictureStyle(builder).apply {
                            bigPicture(picture)
                            setBigContentTitle(activity.getString(R.string.browser_capture_noti_title))
                            setSummaryText(activity.getString(R.string.browser_capture_noti_text))
                        })
                    }

                    // 노티 띄우기
                    val systemNotiService = activity.getSystemService(NotificationManager::class.java)
                    systemNotiService?.run {
                        // cancelExcessNotifications runs only when isNotificationIdFree reports
                        // that id 40000 is free.
                        if (NotificationUtils.isNotificationIdFree(this, 40000)) {
                            NotificationUtils.cancelExcessNotifications(this)
                        }
                        NotificationUtils.showNotification(activity, 40000, builder.build())
                    }
                }.onFailure {
                    // A failure in the notification step is reported but does not stop the toast
                    // below.
                    MatrixWrapper.reportError("ERROR-Capture Notification", it)
                }.getOrNull()
                // Safe to release here because the notification has already been built from the
                // picture.
                bitmap?.recycle()

                // Toast 띄우기
                val message = when {
                    // Below Q the toast names the folder that holds the file, for example
                    // "Download" for a path ending in Download/Daum_Screenshot_x.png; if the file
                    // has no parent folder, the full path is shown.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                        activity.getString(R.string.browser_capture_finish_message_general)
                    else -> {
                        var path = imageUri.path
                        path?.let {
                            path = File(it).parentFile?.name ?: it
                        }
                        activity.getString(R.string.browser_capture_finish_message, path)
                    }
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply {
                    // If the toast has no view, or its first child is not a TextView, the text
                    // keeps its default alignment.
                    val child = (view as? ViewGroup)?.getChildAt(0)
                    if (child is TextView) {
                        child.gravity = Gravity.CENTER_HORIZONTAL
                    }
                }.show()
            } else {
                // Shown whenever the save produced no Uri.
                Toast.makeText(activity, R.string.browser_capture_error_message, Toast.LENGTH_SHORT).show()
            }

            // Turns off the drawing cache that captureWebView left enabled.
            if (clearDrawingCache) {
                webView.isDrawingCacheEnabled = false
            }
            // The loading dialog is dismissed after both success and failure.
            LoadingIndicatorManager.getInstance().dismissDialogOnUiThread(activity)
        }
    }
}
