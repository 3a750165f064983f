/*
 * Starts a download once storage permission is granted. download checks the url and the external
 * storage state and shows an alert dialog for each unusable storage case. It then either handles a
 * data URI through DataDownload in a main-thread coroutine, or enqueues a WorkManager chain that
 * resolves the mime type and then fetches the file. dialogCloseListener runs on denial and after a
 * download starts, but not when the url is empty or a storage dialog is shown.
 */
package net.daum.android.daum.download

import android.content.Context
import android.os.Environment
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.showAlertDialog
import net.daum.android.daum.util.DeviceInfoUtils
import net.daum.android.daum.util.PermissionUtils
import net.daum.android.framework.permission.PermissionListener

object Downloader {
    fun download(context: Context, url: String, fileName: String? = null, referer: String? = null, mimeType: String? = null, dialogCloseListener: (() -> Unit)? = null) {
        PermissionUtils.requestPermissions(context, PermissionUtils.getStoragePermissions(), "저장",
            object : PermissionListener {
                override fun onPermissionGranted() {
                    if (url.isNotEmpty()) {
                        val externalStorageState = Environment.getExternalStorageState()
                        // MEDIA_SHARED gets the busy message, and any other state that is not
                        // MEDIA_MOUNTED gets the no-card message.
                        if (Environment.MEDIA_MOUNTED != externalStorageState) {
                            if (Environment.MEDIA_SHARED == externalStorageState) {
                                showAlertDialog(
                                    context,
                                    DaumString.Resource(R.string.download_sdcard_busy_dlg_title),
                                    DaumString.Resource(R.string.download_sdcard_busy_dlg_msg)
                                )
                            } else {
                                showAlertDialog(
                                    context,
                                    DaumString.Resource(R.string.download_no_sdcard_dlg_title),
                                    DaumString.Resource(R.string.download_no_sdcard_dlg_msg_gen)
                                )
                            }

                        } else {
                            val freeSpace = DeviceInfoUtils.getAvailableStorageSize()
                            // Only a negative size stops the download, so zero free space still
                            // goes on to the download.
                            if (freeSpace < 0L) {
                                showAlertDialog(
                                    context,
                                    DaumString.Resource(R.string.download_sdcard_size_not_available_dlg_title),
                                    DaumString.Resource(R.string.out_of_memory_retry)
                                )
                            } else {
                                val info = DownloadInfo(url, fileName, mimeType, referer)

                                // Data URIs skip WorkManager. MainScope uses Dispatchers.Main, so
                                // DataDownload.start is launched on the main thread.
                                if (info.isDataUri) {
                                    // Handle data URI download
                                    MainScope().launch {
                                        val download = DataDownload(context)
                                        download.start(info)
                                    }
                                } else {
                                    // Handle regular file download: resolve the mime type, then download
                                    val mimeTypeRequest = OneTimeWorkRequest.Builder(FileMimeTypeWorker::class.java)
                                        .setInputData(info.toData())
                                        .build()
                                    // The unique work name is the url, and ExistingWorkPolicy.KEEP
                                    // leaves any unfinished chain with that name in place and
                                    // drops this request, so repeating a url while it is pending
                                    // does nothing. The download worker is given no input of its
                                    // own, so WorkManager passes the mime type worker's output to
                                    // it as input.
                                    WorkManager.getInstance(context)
                                        .beginUniqueWork(url, ExistingWorkPolicy.KEEP, mimeTypeRequest)
                                        .then(OneTimeWorkRequest.Builder(FileDownloadWorker::class.java).build())
                                        .enqueue()
                                }

                                // Runs right after the work is enqueued or launched, not after the
                                // download finishes.
                                dialogCloseListener?.invoke()
                            }
                        }

                    }
                }

                override fun onPermissionDenied() {
                    dialogCloseListener?.invoke()
                }
            })
    }
}
