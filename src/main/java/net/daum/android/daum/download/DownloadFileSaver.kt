/*
 * Runs each save through one storage implementation chosen by SDK level, after checking free
 * space.
 */
package net.daum.android.daum.download

import android.content.Context
import android.net.Uri
import android.os.Build

import java.io.InputStream

import net.daum.android.daum.util.DeviceInfoUtils

object DownloadFileSaver {
    /**
     * Q and later use FileSave29, older releases FileSaveDefault.
     */
    private val fileSaveImpl: FileSaveImpl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        FileSave29()
    } else {
        // 9 이하
        FileSaveDefault()
    }

    suspend fun saveFile(
        context: Context,
        destinationPath: String,
        displayName: String?,
        inputStream: InputStream,
        size: Long,
        sendProgressFlow: ((Long) -> Unit)?,
    ): Result<Uri> {
        /* Local storage 남은 공간 체크 */
        if (size >= DeviceInfoUtils.getAvailableStorageSize()) {
            // A size equal to the free space also fails; for example, 100 bytes with 100
            // available. In that case the stream is never read.
            return Result.failure(NotEnoughSpaceException())
        }
        return fileSaveImpl.save(
            context,
            destinationPath,
            displayName,
            inputStream,
            size,
            sendProgressFlow
        )
    }

}
