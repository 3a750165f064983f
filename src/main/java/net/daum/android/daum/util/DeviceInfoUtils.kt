/*
 * Reports free external storage in bytes, or uses negative codes for states in which no size can
 * be read. The method chosen depends on the API level.
 */
package net.daum.android.daum.util

import android.os.Build
import android.os.Environment
import android.os.StatFs
import java.io.File

object DeviceInfoUtils {
    val supportedVersions = arrayOf("4.3")

    fun getAvailableStorageSize(): Long {
        val state: String = Environment.getExternalStorageState()
        // -1 stays the result when storage is not mounted or the directory is unusable; -2 means
        // the media is still being checked.
        var storageSize: Long = -1
        if (Environment.MEDIA_CHECKING == state) {
            storageSize = -2
        } else if (Environment.MEDIA_MOUNTED == state) {
            // From API 29 it reads usableSpace of the storage root. Older releases create the DCIM
            // directory if needed and multiply blocks by block size, so 1,000,000 blocks of 4096
            // bytes give 4,096,000,000.
            if (Build.VERSION.SDK_INT >= 29) {
                Environment.getExternalStorageDirectory()?.let {
                    if (it.exists() && it.isDirectory) {
                        storageSize = it.usableSpace
                    }
                }
            } else {
                val sdcard: String =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                        .toString()
                val path = File(sdcard)
                path.mkdirs()
                if (path.isDirectory && path.canWrite()) {
                    val stats = StatFs(sdcard)
                    val blockSize = stats.blockSizeLong
                    val availableBlocks = stats.availableBlocksLong
                    storageSize = availableBlocks * blockSize
                }
            }
        }
        return storageSize
    }
}
