/*
 * Converts browser tab state saved in an older parceled Bundle file into the newer tab list and
 * per-tab view state held by BrowserFileDataSource, and moves the old thumbnail directory.
 * migrate() checks StateFileVersion first, then reads and parses the file on the IO dispatcher and
 * filters and renumbers the tabs. Finally it records version 2, so the work happens only once.
 */
package net.daum.android.daum.core.data.browser

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.android.daum.core.datastore.browser.BrowserSettingsDataSource
import net.daum.android.daum.core.file.browser.BrowserFileDataSource
import net.daum.android.daum.core.file.browser.BrowserTabFileModel
import net.daum.android.daum.core.model.setting.values.StateFileVersion

class BrowserMigration @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileDataSource: BrowserFileDataSource,
    private val settingsDataSource: BrowserSettingsDataSource,
) {
    suspend fun migrate() {
        val stateFileVersion = settingsDataSource.get(StateFileVersion::class, null)
        // Version 2 or later means the migration already ran.
        if (stateFileVersion.value >= 2) {
            return
        }

        withContext(ioDispatcher) {
            val parcel = Parcel.obtain()
            runCatching {
                val file = File(context.cacheDir, "browser_state.parcel")
                if (file.exists()) {
                    val byte = file.readBytes()
                    // The file is deleted before parsing, so a corrupt file is not read again on a
                    // later run.
                    file.delete()

                    parcel.unmarshall(byte, 0, byte.size)
                    parcel.setDataPosition(0)
                    parcel.readBundle(Bundle::class.java.classLoader)
                } else {
                    null
                }
            }.getOrNull().also {
                // The parcel is recycled whether reading succeeded, failed or found no file.
                parcel.recycle()
            }?.takeIf {
                !it.isEmpty
            }?.run {
                val tabs = linkedMapOf<BrowserTabFileModel, Bundle>()
                // Tabs are stored under the keys "0" to tabcount-1. A missing count gives 0, and
                // then no tabs are migrated.
                val size = getInt("tabcount")
                val regex = "^(?:m\\.|www\\.)?daum\\.net$".toRegex()
                for (i in 0 until size) {
                    val bundle = getBundle("$i") ?: continue
                    // Private tabs are not migrated.
                    if (bundle.getBoolean("private")) {
                        continue
                    }

                    // The tablet new-tab page, a missing URL or an unparsable URL drops the tab.
                    val uri = bundle.getString("currentUrl").takeUnless {
                        it == "file:///android_asset/web/tablet_new_tab.html"
                    }?.runCatching {
                        Uri.parse(this)
                    }?.getOrNull() ?: continue
                    // Skip bare Daum home pages.
                    if (uri.host.orEmpty().matches(regex) && uri.pathSegments.isNullOrEmpty()) {
                        continue
                    }

                    // A tab without a stored ID gets a fresh random one.
                    val id = bundle.getString("ID", UUID.randomUUID().toString())
                    // parentTab holds the parent's bundle index, which is turned into that
                    // bundle's ID. A value of -1, or a parent without an ID, gives null.
                    val parentId = bundle.getInt("parentTab", -1).takeIf { parent -> parent != -1 }
                        ?.let { parent -> getBundle("$parent")?.getString("ID") }
                    val item = BrowserTabFileModel(
                        id = id,
                        url = uri.toString(),
                        title = bundle.getString("currentTitle"),
                        textZoom = bundle.getInt("text.zoom", 100),
                        showIndex = bundle.getInt("unused_tab_index", -1),
                        parentId = parentId,
                    )
                    tabs[item] = bundle
                }

                val sorted = tabs.keys.sortedBy {
                    it.showIndex
                }
                // Parent links to tabs that were skipped become null. showIndex is renumbered
                // by rank, so -1, 5, 2 become 0, 2, 1.
                val parsedList = tabs.keys.map { item ->
                    val parentId = sorted.find { parent ->
                        parent.id == item.parentId
                    }?.id
                    BrowserTabFileModel(
                        id = item.id,
                        url = item.url,
                        title = item.title,
                        textZoom = item.textZoom,
                        showIndex = sorted.indexOf(item),
                        parentId = parentId,
                    )
                }
                // The list is written in the original tab order, and showIndex carries the display
                // order.
                fileDataSource.setBrowserTabList(parsedList)

                // Each full old bundle is saved as the view state under its tab's id.
                tabs.forEach { (key, value) ->
                    fileDataSource.setBrowserTabViewState(key.id, value)
                }

                val oldThumb = context.getDir("browser_thumbnail", Context.MODE_PRIVATE)
                val newThumb = File(context.filesDir, "browser/thumbnail")
                // The thumbnail directory is moved by renaming it, and the result of the rename is
                // not checked.
                oldThumb.renameTo(newThumb)
            }
        }
        // This runs even when no file existed or parsing failed, so the migration is attempted
        // only once.
        settingsDataSource.set(StateFileVersion(2), null)
    }

    companion object {
        private val ioDispatcher = Dispatchers.IO
    }
}
