/*
 * Keeps the browser's open tabs in a StateFlow and mirrors them to storage through
 * BrowserFileDataSource. On construction it loads the saved tab list on the application scope and
 * attaches each tab's thumbnail path and file time. Most mutators launch on that scope, rebuild
 * the tab list and persist it, and removals also pass null for the tab's thumbnail and view state.
 * The initial load assigns the whole value rather than updating it, so it replaces any state
 * written before it completes.
 */
package net.daum.android.daum.core.data.browser

import android.graphics.Bitmap
import android.os.Bundle
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.di.ApplicationScope
import net.daum.android.daum.core.file.browser.BrowserFileDataSource
import net.daum.android.daum.core.model.browser.BrowserModel
import net.daum.android.daum.core.model.browser.BrowserTabModel

@Singleton
class BrowserRepository @Inject constructor(
    val fileDataSource: BrowserFileDataSource,
    @ApplicationScope private val scope: CoroutineScope,
) {
    val browserState = MutableStateFlow(BrowserModel())
    /**
     * Returns the same MutableStateFlow instance, so readers of state can also write to it.
     */
    val state get() = browserState

    /**
     * The path is built whether or not the file exists, and java.io.File.lastModified() gives 0
     * for a missing file.
     */
    private fun getThumbnailInfo(id: String): Pair<String, Long> {
        val thumbnailFile = File(File(fileDataSource.context.filesDir, "browser/thumbnail"), id)
        return thumbnailFile.path to thumbnailFile.lastModified()
    }

    /**
     * Mutates the caller's list in place and returns false, leaving it untouched, when no tab has
     * that id. Survivors keep their list order, but each showIndex becomes its rank by old
     * showIndex: indexes 0, 2, 3 left after removing 1 become 0, 1, 2. Children of the removed tab
     * are re-parented to its parent.
     */
    private fun removeTabAndReindex(
        list: MutableList<BrowserTabModel>,
        tab: BrowserTabModel,
    ): Boolean {
        if (list.removeIf { it.id == tab.id }) {
            // remove 한 상태를 기준으로 index 를 추정.
            val browserList = list.toMutableList()
            // sortedBy is stable, so tabs with equal showIndex keep their list order when ranked.
            val sortedByIndexList = browserList.sortedBy { it.showIndex }
            list.clear()
            list.addAll(
                browserList.map { model ->
                    model.copy(
                        parentId = if (model.parentId == tab.id) tab.parentId else model.parentId,
                        showIndex = sortedByIndexList.indexOf(model),
                    )
                },
            )
            return true
        }
        return false
    }

    init {
        // Restores the saved tabs together with their thumbnail info.
        scope.launch {
            // Every tab gets a thumbnail path even without a saved image; its lastModified is then
            // 0.
            browserState.value = BrowserModel(
                tabs = fileDataSource.getBrowserTabList().map { model ->
                    getThumbnailInfo(model.id).let { (thumbnailPath, lastModified) ->
                        BrowserTabModel(
                            id = model.id,
                            parentId = model.parentId,
                            url = model.url,
                            title = model.title,
                            textZoom = model.textZoom,
                            showIndex = model.showIndex,
                            isHideHeader = model.isHideHeader,
                            thumbnailPath = thumbnailPath,
                            lastModified = lastModified,
                        )
                    }
                },
            )
        }
    }

    fun addBrowserTab(browserTabModel: BrowserTabModel) {
        scope.launch {
            // MutableStateFlow.update may re-run this lambda if another writer changes the value
            // first, so the file writes inside it can happen more than once.
            browserState.update {
                val tabs = it.tabs.toMutableList()
                val totalSize = tabs.size
                // With 15 tabs, the lowest-index tab is removed and the rest become 0..13, so the
                // new tab below gets showIndex 14.
                if (totalSize >= MAX_TAB_SIZE) {
                    // Drops the tab with the lowest showIndex to stay within the limit.
                    tabs.minByOrNull { tab -> tab.showIndex }?.let { oldest ->
                        removeTabAndReindex(tabs, oldest)
                    }
                }
                // Only id, parentId, url, title and textZoom are copied from the argument; the
                // other fields take the model's defaults.
                tabs += BrowserTabModel(
                    id = browserTabModel.id,
                    parentId = browserTabModel.parentId,
                    url = browserTabModel.url,
                    title = browserTabModel.title,
                    textZoom = browserTabModel.textZoom,
                    showIndex = tabs.size,
                )
                fileDataSource.setBrowserTabList(
                    tabList = tabs.map { browserTabModel ->
                        browserTabModel.toFileModel()
                    },
                )
                it.copy(
                    tabs = tabs,
                )
            }
        }
    }
    /**
     * setRecentTab, resetBrowserTab and thumbnail updates change only the in-memory state, so this
     * is what writes their result to storage.
     */
    fun flush() {
        scope.launch {
            fileDataSource.setBrowserTabList(
                tabList = browserState.value.tabs.map { browserTabModel ->
                    browserTabModel.toFileModel()
                },
            )
        }
    }

    fun removeBrowserTab(id: String) {
        scope.launch {
            // The tab is looked up before the update, and an unknown id ends the coroutine without
            // touching state or files.
            val browserTab = browserState.value.tabs.firstOrNull { it.id == id } ?: return@launch
            browserState.update {
                it.tabs.toMutableList().also { list ->
                    if (removeTabAndReindex(list, browserTab)) {
                        fileDataSource.setBrowserTabThumbnail(tabId = id, bitmap = null)
                        fileDataSource.setBrowserTabViewState(tabId = id, state = null)
                        fileDataSource.setBrowserTabList(
                            tabList = list.map { model ->
                                model.toFileModel()
                            },
                        )
                    }
                }.let { list ->
                    it.copy(tabs = list)
                }
            }
        }
    }

    fun removeBrowserTabList(idList: ArrayList<String>) {
        scope.launch {
            // Returns early when no listed id is present, which skips the list write below.
            if (browserState.value.tabs.none { model -> idList.contains(model.id) }) return@launch
            browserState.update {
                it.tabs.toMutableList().apply {
                    // filter takes a snapshot before any removal. removeTabAndReindex matches by
                    // id, so it still finds each tab after earlier removals have reindexed the
                    // list.
                    filter { model -> idList.contains(model.id) }.forEach { model ->
                        if (removeTabAndReindex(this, model)) {
                            fileDataSource.setBrowserTabThumbnail(tabId = model.id, bitmap = null)
                            fileDataSource.setBrowserTabViewState(tabId = model.id, state = null)
                        }
                    }
                    fileDataSource.setBrowserTabList(
                        tabList = map { browserTabModel ->
                            browserTabModel.toFileModel()
                        },
                    )
                }.let { list ->
                    it.copy(tabs = list)
                }
            }
        }
    }

    /**
     * The image is written before the file info is read, so lastModified reflects the new write.
     * Because the path for an id never changes, that time is what makes the updated tab differ
     * from the old one.
     */
    fun setBrowserTabThumbnail(id: String, bitmap: Bitmap?) {
        scope.launch {
            fileDataSource.setBrowserTabThumbnail(
                tabId = id,
                bitmap = bitmap,
            )
            getThumbnailInfo(id = id).let { (thumbnailPath, lastModified) ->
                browserState.update {
                    // An id not in the state leaves the state as it is, though the thumbnail file
                    // has already been written.
                    it.tabs.firstOrNull { tab -> tab.id == id }?.let { model ->
                        it.tabs.map { tab ->
                            if (tab.id == id) {
                                model.copy(
                                    thumbnailPath = thumbnailPath,
                                    lastModified = lastModified,
                                )
                            } else {
                                tab
                            }
                        }.let { tabs ->
                            it.copy(tabs = tabs)
                        }
                    } ?: it
                }
            }
        }
    }

    /**
     * Only storage is written here; the tab list in the state is not changed.
     */
    fun setBrowserTabViewState(id: String, bundle: Bundle?) {
        scope.launch {
            fileDataSource.setBrowserTabViewState(
                tabId = id,
                state = bundle,
            )
        }
    }

    fun setRecentTab(id: String) {
        // Moves the given tab to the last position and compacts the others.
        scope.launch {
            // Example: A(0), B(1), C(2) with id A gives B 0, C 1 and A 2. An unknown id leaves no
            // tab at tabs.size and just compacts all indexes.
            browserState.update { state ->
                state.tabs.filter { tab -> id != tab.id }
                    .sortedBy { model -> model.showIndex }.let { tabs ->
                        state.tabs.map { tab ->
                            tab.copy(
                                showIndex = if (id == tab.id) {
                                    tabs.size
                                } else {
                                    tabs.indexOf(tab)
                                },
                            )
                        }
                    }.let { tabs ->
                        state.copy(tabs = tabs)
                    }
            }
        }
    }

    fun resetBrowserTab(id: String) {
        // Unlike the other mutators, this runs synchronously on the caller's thread instead of
        // launching on the scope.
        browserState.update { state ->
            state.tabs.map { tab ->
                if (tab.id == id) {
                    tab.copy(
                        parentId = null,
                    )
                } else {
                    tab
                }
            }.let { tabs ->
                state.copy(tabs = tabs)
            }
        }
    }

    fun clear() {
        // Storage is cleared before the state is emptied.
        scope.launch {
            fileDataSource.clear()
            browserState.update {
                it.copy(tabs = emptyList())
            }
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        /**
         * addBrowserTab removes one tab when 15 or more exist before appending, so adding to a
         * list of 15 leaves 15.
         */
        private const val MAX_TAB_SIZE = 15
    }
}
