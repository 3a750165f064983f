package net.daum.android.daum.util

import java.io.File
import net.daum.android.daum.core.model.setting.values.BrowserDownloadPath

/**
 * The download folder that the download path setting names (the public Download folder unless
 * the user chose another), and paths of files in it.
 */
object FilePathUtils {

    @JvmStatic
    fun getDownloadDirectory(): String =
        (SharedPreferenceUtils.getSettings(BrowserDownloadPath::class) as BrowserDownloadPath).value

    @JvmStatic
    fun getDownloadDir(): File = File(getDownloadDirectory())

    /**
     * The file name inside targetPath; without a target path, the name alone.
     */
    @JvmStatic
    fun getFilePath(targetPath: String?, fileName: String): String =
        if (targetPath.isNullOrEmpty()) fileName else File(targetPath, fileName).path

    /**
     * True for a folder that exists, or can be made, and can be written to.
     */
    @JvmStatic
    fun isValidPath(path: String?): Boolean {
        if (path.isNullOrBlank()) return false
        val dir = File(path)
        return (dir.isDirectory || dir.mkdirs()) && dir.canWrite()
    }
}
