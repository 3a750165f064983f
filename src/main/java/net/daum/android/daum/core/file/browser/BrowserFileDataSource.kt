/*
 * Stores browser tab data in a "browser" folder under the app's files directory: a JSON tab list,
 * one file of marshalled Bundle bytes per tab for view state, and one JPEG thumbnail per tab. All
 * file work runs on Dispatchers.IO. The tab list and clear share a single mutex, while view state
 * and thumbnails each lock a mutex keyed by tab id. Tab list and view state writes go to a journal
 * file first, which is then renamed over the target. Reads turn failures into an empty list or
 * null.
 */
package net.daum.android.daum.core.file.browser

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class BrowserFileDataSource @Inject constructor(
    @ApplicationContext val context: Context,
) {
    private val tabListMutex = Mutex()
    /**
     * Lazily filled by getOrPut, so a read and a write of the same tab's view state lock the same
     * mutex.
     */
    private val viewStateMutexMap = mutableMapOf<String, Mutex>()
    private val thumbnailMutexMap = mutableMapOf<String, Mutex>()

    /**
     * Holds only the tab-list mutex, not the per-tab ones. The returned Result is a failure only
     * if an exception is thrown; ignored delete results do not count.
     */
    suspend fun clear(): Result<Unit> {
        tabListMutex.withLock {
            return withContext(Dispatchers.IO) {
                runCatching<Unit> {
                    File(context.filesDir, BROWSER_DIR_NAME).takeIf {
                        // A missing folder yields null, so nothing is walked and the result is
                        // success.
                        it.exists()
                    }?.walkBottomUp()?.forEach { it.delete() }
                }
            }
        }
    }

    /**
     * Returns the saved tabs in stored order, or an empty list.
     */
    suspend fun getBrowserTabList(): List<BrowserTabFileModel> {
        return withContext(Dispatchers.IO) {
            tabListMutex.withLock {
                runCatching {
                    File(context.filesDir, "$BROWSER_DIR_NAME/$MAIN_NAME").takeIf {
                        it.exists()
                    }?.let {
                        Json.decodeFromString(BrowserFileModel.serializer(), it.readText()).tabList
                    }.orEmpty()
                }.getOrDefault(emptyList())
            }
        }
    }

    /**
     * Returns null when the tab has no state file or the bytes cannot be read back into a Bundle.
     */
    suspend fun getBrowserTabViewState(tabId: String): Bundle? {
        return withContext(Dispatchers.IO) {
            val locker = viewStateMutexMap.getOrPut(tabId) { Mutex() }
            locker.withLock {
                val parcel = Parcel.obtain()
                try {
                    runCatching {
                        File(context.filesDir, "$BROWSER_DIR_NAME/$STATE_DIR_NAME/$tabId").takeIf {
                            it.exists()
                        }?.readBytes()?.let {
                            parcel.unmarshall(it, 0, it.size)
                            // unmarshall leaves the position at the end of the data, so it is
                            // reset to 0 before readBundle.
                            parcel.setDataPosition(0)
                            parcel.readBundle(Bundle::class.java.classLoader)
                        }
                    }.getOrNull()
                } finally {
                    // Recycled in finally, so the parcel is returned even if reading fails.
                    parcel.recycle()
                }
            }
        }
    }

    /**
     * Any exception, such as a write failure, is dropped by runCatching, and the previous file may
     * then remain.
     */
    suspend fun setBrowserTabList(tabList: List<BrowserTabFileModel>) {
        withContext(Dispatchers.IO) {
            tabListMutex.withLock {
                runCatching {
                    val saveDir = File("${context.filesDir}/$BROWSER_DIR_NAME").apply {
                        if (!exists()) {
                            mkdirs()
                        }
                    }
                    val mainFile = File(saveDir, MAIN_NAME)
                    val journalFile = File(saveDir, "$MAIN_NAME.$STATE_JOURNAL")
                    if (journalFile.exists()) {
                        // A journal left over from an earlier interrupted save is removed before
                        // the new text is written.
                        journalFile.delete()
                    }
                    // Written to the journal first, then moved over the main file.
                    journalFile.writeText(Json.encodeToString(BrowserFileModel.serializer(), BrowserFileModel(tabList)))
                    if (mainFile.exists()) {
                        mainFile.delete()
                    }
                    if (journalFile.renameTo(mainFile)) {
                        journalFile.delete()
                    }
                }
            }
        }
    }

    /**
     * A null bitmap deletes the tab's thumbnail, and any other bitmap replaces it.
     */
    suspend fun setBrowserTabThumbnail(tabId: String, bitmap: Bitmap?) {
        return withContext(Dispatchers.IO) {
            val locker = thumbnailMutexMap.getOrPut(tabId) { Mutex() }
            locker.withLock {
                val saveDir = "${context.filesDir}/$BROWSER_DIR_NAME/$THUMBNAIL_DIR_NAME"
                if (bitmap == null) {
                    val file = File(saveDir, tabId)
                    if (file.exists()) {
                        file.delete()
                    }
                } else {
                    File(saveDir).apply {
                        if (!exists()) {
                            mkdirs()
                        }
                    }
                    val file = File(saveDir, tabId)
                    runCatching {
                        if (file.exists() || file.createNewFile()) {
                            file.outputStream().use {
                                // Saved as JPEG at quality 50, and outputStream truncates an
                                // existing file first.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null state deletes the tab's state file, while a Bundle is saved through the same
     * journal-then-rename steps as the tab list.
     */
    suspend fun setBrowserTabViewState(tabId: String, state: Bundle?) {
        return withContext(Dispatchers.IO) {
            val locker = viewStateMutexMap.getOrPut(tabId) { Mutex() }
            locker.withLock {
                val saveDir = "${context.filesDir}/$BROWSER_DIR_NAME/$STATE_DIR_NAME"
                if (state == null) {
                    val file = File(saveDir, tabId)
                    if (file.exists()) {
                        file.delete()
                    }
                } else {
                    File(saveDir).apply {
                        if (!exists()) {
                            mkdirs()
                        }
                    }
                    val parcel = Parcel.obtain()
                    runCatching {
                        state.writeToParcel(parcel, 0)
                        // For a tab id "t1", the journal is "state/t1.journal" and the final file
                        // is "state/t1".
                        val jFile = File(saveDir, "$tabId.$STATE_JOURNAL")
                        if (jFile.exists()) {
                            jFile.delete()
                        }
                        jFile.writeBytes(parcel.marshall())
                        val sFile = File(saveDir, tabId)
                        if (sFile.exists()) {
                            sFile.delete()
                        }
                        if (jFile.renameTo(sFile)) {
                            jFile.delete()
                        }
                    }
                    // Recycled after runCatching, which catches any exception, so this line is
                    // reached even when the write fails.
                    parcel.recycle()
                }
            }
        }
    }

    companion object {
        /**
         * Paths are built from these names under filesDir, for example "browser/tab_info" and
         * "browser/thumbnail/<tabId>".
         */
        private const val BROWSER_DIR_NAME = "browser"
        private const val MAIN_NAME = "tab_info"
        private const val STATE_DIR_NAME = "state"
        private const val THUMBNAIL_DIR_NAME = "thumbnail"
        private const val STATE_JOURNAL = "journal"
    }
}
