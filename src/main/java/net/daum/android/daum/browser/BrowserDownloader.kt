/*
 * Handles a web page's download request. onDownloadStart asks the user to confirm first. On
 * confirmation, startDownload tries to hand the URL to another app with an ACTION_VIEW intent. If
 * that is skipped or fails, it requests storage permission and starts a file download through
 * FileDownloadFactory. The afterDownloadStart callback runs on cancel, dismissal, permission
 * denial, a successful handoff or after the download starts, so callers can use it to finish their
 * own flow.
 */
package net.daum.android.daum.browser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AlertDialog
import net.daum.android.daum.R
import net.daum.android.daum.data.isDataUri
import net.daum.android.daum.download.DownloadInfo
import net.daum.android.daum.download.FileDownloadFactory
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.PermissionUtils
import net.daum.android.framework.permission.PermissionListener

object BrowserDownloader {

    private fun startDownload(
            context: Context,
            url: String,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long,
            afterDownloadStart: () -> Unit
    ) {
        // A non-Activity context returns here without doing anything, because both the handoff and
        // the permission request need an Activity.
        val activity = context as? Activity ?: return

        // Let another app open the URL first; otherwise download it after asking for storage permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The handoff is skipped for data URIs and for responses whose Content-Disposition
            // contains "attachment". A null disposition counts as not attachment, because `!=
            // true` also holds for null.
            if (!isDataUri(url) && contentDisposition?.contains("attachment", ignoreCase = true) != true) {
                val browsable = Intent(Intent.ACTION_VIEW).apply {
                    // FLAG_ACTIVITY_REQUIRE_DEFAULT makes startActivity throw instead of showing a
                    // chooser when there is no single default handler. runCatching swallows that
                    // error, and control falls through to the permission request.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_DEFAULT)
                    setDataAndType(Uri.parse(url), mimetype)
                }

                runCatching {
                    activity.startActivity(browsable)
                    afterDownloadStart()
                    // runCatching is inline, so this return leaves startDownload itself and skips
                    // the download path.
                    return
                }
            }
        } else {
            val activityName = activity.componentName
            if (!isDataUri(url) && contentDisposition?.contains("attachment", ignoreCase = true) != true) {
                val browsable = Intent().apply {
                    action = Intent.ACTION_VIEW
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    setDataAndType(Uri.parse(url), mimetype)
                }

                // Before Android R, resolveActivity looks up the default handler. The handoff is
                // tried only if that handler is a component other than this activity, so the URL
                // is not sent back to this same screen.
                val resolve = activity.packageManager.resolveActivity(browsable, PackageManager.MATCH_DEFAULT_ONLY)
                if (resolve == null ||
                        activityName.packageName != resolve.activityInfo.packageName ||
                        activityName.className != resolve.activityInfo.name) {

                    if (resolve?.activityInfo?.exported == true) {
                        runCatching {
                            activity.startActivity(browsable)
                            afterDownloadStart()
                            return
                        }.exceptionOrNull()?.let { error ->
                            LogUtils.e(null, error)
                            // Any failure other than ActivityNotFoundException ends the flow after
                            // the callback. Only a missing activity falls through to downloading.
                            if (error !is ActivityNotFoundException) {
                                afterDownloadStart()
                                return
                            }
                        }
                    }
                }
            }
        }

        // Reached when no handoff took place.
        PermissionUtils.requestPermissions(activity, PermissionUtils.storagePermissions, "저장", object : PermissionListener {
            override fun onDenied() {
                afterDownloadStart.invoke()
            }

            // On grant, a DownloadInfo is built from the URL, mime type, disposition and user
            // agent and handed to FileDownloadFactory.
            override fun onGranted() =
                    DownloadInfo(url, null, mimetype, contentDisposition, userAgent).run {
                        FileDownloadFactory.newFileDownload(this).startDownload(activity)
                        afterDownloadStart.invoke()
                    }
        })
    }

    fun onDownloadStart(
            context: Context,
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long,
            afterDownloadStart: () -> Unit
    ) {
        // A null URL returns without showing the dialog or calling afterDownloadStart.
        url ?: return

        // Touching outside does not cancel the dialog, so it closes through a button or another
        // dismissal, which reaches the dismiss listener.
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.download_start_message)
        builder.setPositiveButton(R.string.download) { _, _ ->
            startDownload(context, url, userAgent, contentDisposition, mimetype, contentLength, afterDownloadStart)
        }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    afterDownloadStart.invoke()
                }
                .setOnDismissListener {
                    afterDownloadStart.invoke()
                }
                .show()
                .setCanceledOnTouchOutside(false)
    }
}
