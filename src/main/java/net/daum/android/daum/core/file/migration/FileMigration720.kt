/*
 * Imports saved browser tabs from a cache-directory parcel into BrowserFileDataSource, then moves
 * the thumbnail directory under filesDir. migrate runs the file work on the IO dispatcher and logs
 * only after that work returns. The parcel is read into a Bundle, each non-private tab becomes a
 * BrowserTabFileModel paired with its raw bundle, and a second pass rebuilds parent links and
 * display order before both are stored.
 */
package net.daum.android.daum.core.file.migration

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import net.daum.android.daum.core.common.di.IoDispatcher
import net.daum.android.daum.core.common.migration.Migration
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.file.browser.BrowserFileDataSource
import net.daum.android.daum.core.file.browser.BrowserTabFileModel

class FileMigration720 @Inject constructor(
    @ApplicationContext val context: Context,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    val browserFileDataSource: BrowserFileDataSource
) : Migration() {

    override suspend fun migrate() {
        withContext(ioDispatcher) {
            migrateBrowserFile()
        }
        LogUtils.logVerbose(FileMigration720::class.simpleName + " is migrated", null)
    }

    private suspend fun migrateBrowserFile() {
        // Any failure is swallowed, so migrate still finishes and logs.
        runCatching {
            val parcel = Parcel.obtain()
            runCatching {
                val data = File(context.cacheDir, "browser_state.parcel")
                if (data.exists()) {
                    // The file is deleted straight after reading, so a later parse failure cannot
                    // be retried on the next run.
                    val byteArray = data.readBytes().also { data.delete() }
                    parcel.unmarshall(byteArray, 0, byteArray.size)
                    parcel.setDataPosition(0)
                    parcel.readBundle(Bundle::class.java.classLoader)
                } else {
                    null
                }
            }.getOrNull().also {
                // The parcel is recycled whether or not reading succeeded, before the bundle is
                // walked.
                parcel.recycle()
            }.run {
                // This return leaves migrateBrowserFile entirely, so with no saved state the
                // thumbnail directory is not moved either.
                if (this == null || isEmpty) return

                val browserTabFileModelList = mutableMapOf<BrowserTabFileModel, Bundle>()

                val tabcount = getInt("tabcount")
                val privateEnabled = Regex("^(?:m\\.|www\\.)?daum\\.net$")

                for (i in 0 until tabcount) {
                    val bundle = this.getBundle(i.toString()) ?: continue
                    if (bundle.getBoolean("private")) continue

                    val currentUrl = bundle.getString("currentUrl")
                    if (currentUrl == "file:///android_asset/web/tablet_new_tab.html") continue

                    val url = runCatching { Uri.parse(currentUrl) }.getOrNull() ?: continue
                    // Skip the bare Daum home page (no path segments)
                    if (url.host?.contains(privateEnabled) == true && url.pathSegments.isNullOrEmpty()) continue

                    // A tab with no stored ID gets a fresh UUID, but a child looking up that
                    // parent's ID at the parent lookup below receives null.
                    val id = bundle.getString("ID", UUID.randomUUID().toString())
                    val parentTab = bundle.getInt("parentTab", -1)
                    val parentId = if (parentTab != -1) {
                        this.getBundle(parentTab.toString())?.getString("ID")
                    } else {
                        null
                    }
                    // Each model keeps its source bundle so the tab's view state can be saved
                    // under the same id afterwards.
                    browserTabFileModelList[BrowserTabFileModel(
                        id = id,
                        parentId = parentId,
                        url = currentUrl,
                        title = bundle.getString("currentTitle"),
                        textZoom = bundle.getInt("text.zoom", DEFAULT_TEXT_ZOOM),
                        showIndex = bundle.getInt("unused_tab_index", -1),
                        isHideHeader = false
                    )] = bundle
                }

                val keys = browserTabFileModelList.keys
                // Indices become compact positions, e.g. stored indices 5, -1, 2 map to 2, 0, 1,
                // so tabs without an index come first.
                val sorted = keys.sortedBy { it.showIndex }
                browserFileDataSource.setBrowserTabList(
                    keys.map {
                        BrowserTabFileModel(
                            id = it.id,
                            parentId = if (keys.any { inner -> inner.id == it.parentId }) it.parentId else null,
                            url = it.url,
                            title = it.title,
                            textZoom = it.textZoom,
                            isHideHeader = it.isHideHeader,
                            showIndex = sorted.indexOf(it)
                        )
                    }
                )

                browserTabFileModelList.forEach {
                    browserFileDataSource.setBrowserTabViewState(it.key.id, it.value)
                }

                // Moves the old app-private thumbnail directory to files/browser/thumbnail.
                context.getDir("browser_thumbnail", Context.MODE_PRIVATE).renameTo(
                    File(context.filesDir, "browser/thumbnail")
                )
            }
        }
    }

    companion object {
        /**
         * Used when a tab bundle has no text.zoom entry.
         */
        private const val DEFAULT_TEXT_ZOOM = 100
    }
}
