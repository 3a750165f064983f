/*
 * Saves a stream into the shared Downloads collection through MediaStore on Android 10 and later.
 * A row is inserted as pending, the stream is written through its file descriptor, and the pending
 * flag is then cleared so the entry appears to other apps. A failure during writing deletes the
 * inserted row.
 */
package net.daum.android.daum.download

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.InputStream
import kotlin.Result

/**
 * 파일 저장을 위한 부분
 */
@RequiresApi(Build.VERSION_CODES.Q)
internal class FileSave29 : FileSaveImpl() {
    override suspend fun save(
        context: Context,
        name: String,
        mimeType: String?,
        stream: InputStream,
        length: Long,
        onProgress: ((Long) -> Unit)?,
    ): Result<Uri> {
        // 미디어DB에 저장을 위해서 IS_PENDING 이용.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, name)
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // IS_PENDING 1 keeps the entry hidden from other apps while it is being written.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val resolver = context.applicationContext.contentResolver
        // insert returns null when no row could be created, and then there is nothing yet to clean
        // up.
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            ?: return Result.failure(Exception("insert failed"))
        val result = runCatching {
            resolver.openFileDescriptor(uri, "w")?.let { fileDescription ->
                ParcelFileDescriptor.AutoCloseOutputStream(fileDescription).use { outputStream ->
                    copyStream(outputStream, stream, length, onProgress)

                    // 완료 후 갱신
                    contentValues.clear()
                    // The pending flag is cleared only after the copy returns, so a partly written
                    // file is never published.
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    resolver.update(uri, contentValues, null, null)
                }
            } ?: return Result.failure(Exception("open file failed"))
            uri
        }
        // 실패하면 캐시 데이터 삭제
        if (result.isFailure) {
            // Deleting the row also removes whatever part of the file was written.
            resolver.delete(uri, null, null)
        }
        return result
    }
}
