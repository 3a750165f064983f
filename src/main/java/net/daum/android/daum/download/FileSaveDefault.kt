/*
 * Writes a stream to a file in the download directory, then asks the media scanner to index it and
 * returns the URI the scanner reports. An exception while writing or scanning deletes the file and
 * is returned as a failure.
 */
package net.daum.android.daum.download

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import net.daum.android.daum.util.FilePathUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 파일 저장을 위한 부분
 */
internal class FileSaveDefault: FileSaveImpl() {
    override suspend fun save(
        context: Context,
        name: String,
        mimeType: String?,
        stream: InputStream,
        length: Long,
        onProgress: ((Long) -> Unit)?,
    ): Result<Uri> {
        // Save the input stream to the target file
        val file = File(FilePathUtils.getDownloadDir(), name)
        val result = runCatching {
            // use closes the output stream before the scan, so the scanner sees the finished file.
            FileOutputStream(file).use { copyStream(it, stream, length, onProgress) }
            // suspendCoroutine turns the scanner callback into a suspension: save resumes only
            // when the scan completes and delivers the URI.
            val uri = suspendCoroutine<Uri> { continuation ->
                // 미디어 DB에 추가를 위해서 스캔 요청
                MediaScannerConnection.scanFile(
                    context.applicationContext,
                    arrayOf(file.absolutePath),
                    arrayOf(mimeType),
                ) { _, scannedUri -> continuation.resume(scannedUri) }
            }
            uri
        }
        // 실패하면 캐시 데이터 삭제
        if (result.isFailure) {
            // Removes the partly written file so a failed save leaves nothing behind in the
            // download directory.
            file.delete()
        }
        return result
    }
}
