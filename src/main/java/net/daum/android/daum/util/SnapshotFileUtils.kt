/*
 * Keeps JPEG thumbnails of browser tabs as files named by web view id in a private app directory,
 * and keeps the last captured bitmap in a weakly referenced in-memory cache. save captures the
 * view, replaces the cache with that one bitmap, writes the file on the IO dispatcher and then
 * posts a thumbnail event. getPath builds the per-id file path used by save and delete, while
 * deleteAll and deleteUnusedSnapshots list the directory themselves. getCachedSnapshot drops
 * entries whose bitmap has already been collected.
 */
package net.daum.android.daum.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.text.TextUtils

import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.browser.BrowserViewManager
import net.daum.android.daum.browser.model.BrowserTabData
import net.daum.android.daum.browser.event.UiEvent
import net.daum.android.daum.browser.ui.view.BrowserWebView

object SnapshotFileUtils {
    private const val TAB_THUMBNAIL_FOLDER_NAME = "browser_thumbnail"

    /**
     * Values are weak references, so a cached bitmap can be collected at any time; save clears the
     * map before adding, so it holds at most one entry after a save.
     */
    var snapshotCache: HashMap<String, WeakReference<Bitmap>> = HashMap(1) // browserViewId to Bitmap

    /**
     * Scales the main screen size by 0.6 and rounds, e.g. 1080x2400 gives 648x1440.
     */
    private fun calculateThumbnailSize(context: Context):Point {
        val size = DeviceInfoUtils.getMainScreenSize(context)
        val widthFloat = size.width * 0.6f
        val heightFloat = size.height * 0.6f

        val thumbnailWidth = widthFloat.roundToInt()
        val thumbnailHeight = heightFloat.roundToInt()

        val thumbnailSize = Point(thumbnailWidth, thumbnailHeight)
        return thumbnailSize
    }

    fun delete(browserViewId: String) {
        ri.a_2 { e: ii.b_2 ->
            val file = File(getPath(browserViewId))
            if (file.exists() && file.delete()) {
                LogUtils.i("Delete the snapshot of tab " + file.absolutePath)
            }
            (e as ri.a_2.a_3).a()
        }.d(aj.a_2.b)
            .b(qi.g_2())
    }

    /**
     * Runs on the caller's thread and deletes every entry in the directory; list() returns null
     * when the directory cannot be read, which is treated as nothing to delete.
     */
    fun deleteAll() {
        val context = AppContextHolder.getContext()
        val thumbnailDir = context.getDir(TAB_THUMBNAIL_FOLDER_NAME, Context.MODE_PRIVATE)
        val filePathArr = thumbnailDir.list()
        if (filePathArr != null) {
            for (filePath in filePathArr) {
                val file = File(thumbnailDir, filePath)
                if (file.delete()) {
                    LogUtils.i("Delete the snapshot of tab " + file.absolutePath)
                }
            }
        }
    }

    fun deleteUnusedSnapshots() {
        val weViewInfoList = BrowserViewManager.getBrowserWebViewInfoList()
        val idList: MutableList<String?> = ArrayList()
        for (info in weViewInfoList) {
            idList.add(info.webViewId)
        }
        // With no open web views nothing is deleted, so the snapshots on disk are kept rather than
        // all removed.
        if (idList.size == 0) {
            return
        }
        val context = AppContextHolder.getContext()
        ri.a_2 { e: ii.b_2 ->
            var thumbnailDir = context.getDir(TAB_THUMBNAIL_FOLDER_NAME, Context.MODE_PRIVATE)
            if (thumbnailDir.exists()) {
                val filePathArr = thumbnailDir.list()
                if (filePathArr != null) {
                    // Names are collected first and deleted afterwards; a name is kept when it is
                    // not an open view's id, because save names each file after its web view id.
                    var fileNameList = ArrayList<String>()

                    for (filePath in filePathArr) {
                        if (filePath != null && !idList.contains(filePath)) {
                            fileNameList.add(filePath)
                        }
                    }

                    for(fileName in fileNameList)
                    {
                        var file = File(thumbnailDir, fileName)

                        if (file.exists() && file.delete()) {
                            LogUtils.i("Delete the snapshot of unused tab " + file.absolutePath)
                        }
                    }

                }
            }

            (e as ri.a_2.a_3).a()
        }.d(aj.a_2.b)
            .b(qi.g_2())

    }

    /**
     * Returns null both for an unknown id and for an id whose bitmap was collected.
     */
    fun getCachedSnapshot(webViewId: String): Bitmap? {
        val containsKey = snapshotCache.containsKey(webViewId)

        return if (!containsKey) {
            null
        } else {
            val target = snapshotCache[webViewId]?.get()

            if (target == null) {
                snapshotCache.remove(webViewId) // 참조 자체가 없어진 것이므로 캐시에서 제거
            }

            target
        }
    }

    /**
     * Returns the directory path plus a separator plus fileName, or only the directory path with a
     * trailing separator when fileName is null or empty; returns an empty string if the directory
     * is missing and cannot be created.
     */
    fun getPath(fileName: String?): String {
        val context = AppContextHolder.getContext()
        val thumbnailDir = context.getDir(TAB_THUMBNAIL_FOLDER_NAME, Context.MODE_PRIVATE)
        var path: File? = thumbnailDir
        if (!path!!.exists()) {
            if (!path.mkdirs()) {
                path = null
            }
        }
        val sb = StringBuilder()
        if (path != null) {
            sb.append(path.absolutePath)
            sb.append(File.separatorChar)
            if (!TextUtils.isEmpty(fileName)) {
                sb.append(fileName)
            }
            return sb.toString()
        }
        return ""
    }

    /**
     * The capture height is twice the thumbnail width, not the screen height: a 1080-wide screen
     * gives 648x1296.
     */
    fun save(webView: BrowserWebView, webViewId: String) {
        val context = webView.context
        val size = calculateThumbnailSize(context)
        val width = size.x
        val height = (size.x * 2.0f).toInt()
        // If capture yields no bitmap, save returns before touching the cache or the disk.
        val bitmap: Bitmap = webView.capture(width, height) ?: return
        if (snapshotCache.isNotEmpty()) {
            // Each old reference is cleared before the map is emptied, so earlier holders of those
            // references also read null.
            snapshotCache.values.forEach { t -> t.clear() }
            snapshotCache.clear()
        }
        snapshotCache[webViewId] = WeakReference(bitmap)
        // Title and URL are read now, so the event reports the page as it was at capture time.
        val browserTabData = BrowserTabData(webViewId, webView.title, webView.url)
        // The file write runs on IO; failures are swallowed by runCatching, and the event is still
        // posted on the main dispatcher afterwards.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            withContext(Dispatchers.IO) {
                runCatching {
                    val file = File(getPath(webViewId))
                    // An existing file is overwritten with a quality-50 JPEG.
                    if (file.exists() || file.createNewFile()) {
                        FileOutputStream(file).use { outputStream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
                        }
                    }
                }
            }
            BusProvider.post(UiEvent.OnThumbnailCapture(browserTabData))
        }

        LogUtils.d("")
    }
}
