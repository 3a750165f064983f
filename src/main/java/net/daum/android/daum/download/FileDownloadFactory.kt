package net.daum.android.daum.download

import android.content.Context
import android.os.Build

/**
 * The FileDownload for a DownloadInfo: a data URI is saved from its own payload (DataDownload);
 * any other URL goes to Android's DownloadManager, into the download folder before Android 10 (Q)
 * and into the public Downloads from Q on.
 */
object FileDownloadFactory {
    fun newFileDownload(downloadInfo: DownloadInfo): FileDownload = when {
        downloadInfo.isDataUri -> object : FileDownload(downloadInfo) {
            override suspend fun download(context: Context) = DataDownload(context).start(downloadInfo)
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> FileDownloadSdk29Impl(downloadInfo)
        else -> FileDownloadImpl(downloadInfo)
    }
}
