/*
 * Saves the payload of a data URI as a file. The URI is parsed and its body decoded, and a MIME
 * type is picked. Bad input or an APK type is rejected with an error toast. Valid bytes go to
 * DownloadFileSaver, and the result is reported through DownloadNotification toasts and
 * notifications.
 */
package net.daum.android.daum.download

import android.content.Context
import android.os.Build
import android.util.Base64

import java.io.ByteArrayInputStream
import java.net.URLDecoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.R
import net.daum.android.daum.data.DataUri
import net.daum.android.daum.util.FilePathUtils
import net.daum.android.daum.util.GuessFileNameUtil

class DataDownload(val context: Context) {
    val downloadNotification: DownloadNotification = DownloadNotification(context)

    /**
     * data URI 스킴 다운로드 로직
     *
     * 1. 비동기 함수 실행
     * 2. data URI 파싱 ([DataUri])
     * 3. MIME 타입 추론 ([GuessFileNameUtil.guessMimeType])
     * 4. 유효성 체크 (apk 제외)
     * 5. 파일 다운로드
     * 6. 알림 영역 표시 ([DownloadNotification])
     */
    suspend fun start(info: DownloadInfo) {
        // The whole download runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext<Unit>(Dispatchers.IO) {
            val dataUri = DataUri(info.url)
            // Base64 payloads are decoded straight to bytes. Others are percent-decoded as UTF-8
            // and re-encoded. A missing payload, or a failure on the percent path, leaves body
            // null.
            val body = dataUri.data?.let {
                if (dataUri.base64) {
                    Base64.decode(it, Base64.DEFAULT)
                } else {
                    try {
                        URLDecoder.decode(it, "UTF-8").encodeToByteArray()
                    } catch (runCatching: Throwable) {
                        null
                    }
                }
            }
            // A null or empty type from the caller falls back to the type the data URI itself
            // declares.
            val guessFile = GuessFileNameUtil.guessMimeType(
                mimetype = info.mimeType.takeUnless { it.isNullOrEmpty() } ?: dataUri.mimeType,
                url = null,
                contentDisposition = info.contentDisposition,
            )
            // A non-data scheme, no body, no type or the Android package archive type ends the
            // download here with an error toast, and nothing is written.
            if (
                dataUri.scheme != "data" ||
                body == null ||
                guessFile.isNullOrBlank() ||
                (guessFile == "application/vnd.android.package-archive")
            ) {
                downloadNotification.showToast(R.string.file_download_error)
                return@withContext
            }
            downloadNotification.showToast(R.string.download_pending)
            val to = FilePathUtils.getDownloadDirectory()
            // Only below Q is the download directory given as the target path. The name comes from
            // a copy made with the guessed type, because DownloadInfo fixes fileName in its init
            // block, so changing info's type would not change the name.
            val title = FilePathUtils.getFilePath(
                targetPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) null else to,
                fileName = info.copy(mimeType = guessFile).fileName,
            )
            val length = body.size
            val saveFile  = DownloadFileSaver.saveFile(
                context = context,
                destinationPath = title,
                displayName = guessFile,
                inputStream = ByteArrayInputStream(body),
                size = length.toLong(),
                sendProgressFlow = null
            )

            saveFile.onSuccess {
                downloadNotification.showDownloadComplete(it, title, guessFile)
                downloadNotification.showToast(R.string.file_download_success)
            }

            saveFile.onFailure {
                // Lack of space gets its own message and is not reported. Any other failure shows
                // the generic error and is reported with the guessed type.
                if (it is NotEnoughSpaceException) {
                    downloadNotification.showNotificationForTitle(
                        title,
                        R.string.download_sdcard_size_not_available_dlg_message,
                    )
                } else {
                    downloadNotification.showNotificationForTitle(
                        title,
                        R.string.file_download_error
                    )
                    MatrixWrapper.reportError("file download = data:$guessFile", it)
                }
            }
        }
    }
}
