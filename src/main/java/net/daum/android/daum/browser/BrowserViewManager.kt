/*
 * Keeps the app-wide set of browser tabs in two orders: browserWebViewInfoList holds list order,
 * and browserShowList holds order of last showing, with the most recent tab last.
 * currentBrowserViewIndex points into the list order. On first access, init reads a Bundle from a
 * Parcel file in the cache directory and rebuilds both lists and the parent links, and saveToFile
 * writes them back through a journal file that is then renamed. Removals go through
 * removeBrowserView, which keeps the current index on the same tab; undoable removals push an
 * UndoModel that undoBrowserView reinserts. Weakly held listeners are notified after each change.
 */
package net.daum.android.daum.browser

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.SparseIntArray
import java.io.File
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Stack
import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.browser.ui.view.BrowserWebView
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.util.SnapshotFileUtils
import net.daum.android.daum.util.ext.isDaumTopRedirectUrl
import net.daum.android.daum.util.ext.isHomeUrl

object BrowserViewManager {

    /**
     * Key for the number of saved tab bundles. Each tab bundle is stored under its list index as a
     * string key: "0", "1" and so on.
     */
    private const val TABCOUNT = "tabcount"
    /**
     * Key for the parent's list index. init turns it back into parentBrowserViewId, because the
     * ids are not stored here.
     */
    private const val INDEX_PARENT_TAB = "parentTab"
    /**
     * Key for the tab's position in browserShowList, or -1 when the tab is not in it.
     */
    private const val INDEX_TAB_SHOW = "unused_tab_index"
    private const val PRIVATE_TAB = "private"
    private const val BUFFER_SIZE = 4 * 1024
    /**
     * Caps the number of shown tabs (canCreateNewTab) and the number of tabs written by
     * saveToFile.
     */
    private const val MAX_BROWSER_VIEW_COUNT = 15

    /**
     * Tabs in list order. currentBrowserViewIndex, the listIndex given to listeners and the saved
     * parent indices all refer to positions in this list.
     */
    private val browserWebViewInfoList = mutableListOf<BrowserWebViewInfo>()

    // keep webview showed time order
    //  1st : least recently showed tab index
    // last : latest showed tab index
    private val browserShowList = LinkedList<BrowserWebViewInfo>()

    /**
     * Undoable removals with the latest on top. Each entry records the tab's positions in both
     * lists at the time it was removed.
     */
    private val undoModelList = Stack<UndoModel>()

    private const val STATE_FILE = "browser_state.parcel"

    /**
     * Listeners are held weakly. A cleared reference stays in the list and is simply skipped
     * during dispatch.
     */
    private val dataChangeWeakListenerList = arrayListOf<WeakReference<OnDataChangeListener>>()

    /**
     * Index into browserWebViewInfoList of the current tab, or -1 when there is none.
     */
    var currentBrowserViewIndex: Int = -1
        private set

    private const val NEW_TAB_URL = "file:///android_asset/web/tablet_new_tab.html"

    /**
     * Runs on first access to the object, so the restored tabs are in place before any other
     * member is used.
     */
    init {
        val context = AppContextHolder.getContext()
        val bundle = loadRecoveryFile(context)
        if (bundle != null) {
            val tabcount = bundle.getInt(TABCOUNT)
            val listShowIndexTest = SparseIntArray()

            for (i in 0 until tabcount) {
                val tabState = bundle.getBundle("$i")
                if (tabState != null) {
                    val browserViewInfo = BrowserWebViewInfo()
                    browserViewInfo.restoreState(tabState)
                    // Because the url is cleared, the removeInvalidTab call at the end of init
                    // drops these tabs.
                    if (tabState.getBoolean(PRIVATE_TAB, false)) {
                        // 비밀탭은 url 을 복원하지 않음
                        browserViewInfo.url = null
                    }
                    val parentIndex = tabState.getInt(INDEX_PARENT_TAB, -1)
                    browserViewInfo.parentTabIndex = parentIndex
                    // The whole tab bundle is kept as webViewState, because saveToFile merged the
                    // web view's state into it, and restoreOrLoad later hands it to the web view.
                    browserViewInfo.webViewState = tabState

                    // A saved position in range is recorded by rank. Any other position, such as
                    // -1, is appended now, so that tab sorts before every ranked tab. Example:
                    // with 3 tabs where tab0=-1, tab1=1 and tab2=0, the show list becomes tab0,
                    // tab2, tab1.
                    val showIndex = tabState.getInt(INDEX_TAB_SHOW)
                    val validShowIndex = showIndex in 0 until tabcount
                    if (validShowIndex) {
                        listShowIndexTest.put(showIndex, i)
                    } else {
                        browserShowList.add(browserViewInfo)
                    }
                    browserWebViewInfoList.add(browserViewInfo)
                }
            }

            val size = browserWebViewInfoList.size
            for (i in 0 until size) {
                // Walks the ranks in ascending order so the most recently shown tab ends up last;
                // ranks with no tab are skipped.
                val get = listShowIndexTest.get(i, -1)
                val valid = get in 0 until size
                if (valid) {
                    browserShowList.add(browserWebViewInfoList[get])
                }
            }

            // The saved parent index is resolved to the parent's webViewId; a tab whose index
            // points at itself gets no parent.
            for (i in 0 until size) {
                val browserViewInfo = browserWebViewInfoList[i]
                val showIndex = browserViewInfo.parentTabIndex
                val valid = (showIndex in 0 until size)
                if (valid) {
                    val parent = browserWebViewInfoList[showIndex]
                    if (browserViewInfo != parent) {
                        browserViewInfo.parentBrowserViewId = parent.webViewId
                    }
                }
            }

            // Runs once: tabs saved on the home, top-redirect or new-tab page are dropped, links
            // to them are cleared, and then the done flag is set.
            if (!SharedPreferenceUtils.isTabletToMobileMigrationDone) {
                // 홈, 다음 탑, 새 탭 페이지로 저장된 탭은 제거
                val removingHomeUrlBrowserViewIds = mutableListOf<String>()
                // Iterates over a copy, since removing from the list inside its own forEach would
                // throw ConcurrentModificationException.
                browserWebViewInfoList.toList().forEach { browserViewInfo ->
                    browserViewInfo.url?.let { url ->
                        if (url.isHomeUrl() || url.isDaumTopRedirectUrl() || url == NEW_TAB_URL) {
                            browserWebViewInfoList.remove(browserViewInfo)
                            browserShowList.remove(browserViewInfo)
                            removingHomeUrlBrowserViewIds.add(browserViewInfo.webViewId)
                        }
                    }
                }
                removingHomeUrlBrowserViewIds.forEach { browserViewId ->
                    browserWebViewInfoList.forEach { browserViewInfo ->
                        if (browserViewId == browserViewInfo.parentBrowserViewId) {
                            // 존재 하지 않는 parent
                            browserViewInfo.parentBrowserViewId = null
                        }
                    }
                }
                SharedPreferenceUtils.setTabletToMobileMigrationDone()
            }
            // Makes the most recently shown tab current before removeInvalidTab, whose removals
            // then keep the index on that tab.
            ensureIndex()
            removeInvalidTab()
        }
    }

    //
    // 속성 함수
    //

    private val maxCount: Int
        get() {
            return MAX_BROWSER_VIEW_COUNT
        }

    //
    // 내부 함수
    //

    private fun ensureIndex() {
        // Leaves the index unchanged when either list is empty. It becomes -1 if the last shown
        // tab is not in the list.
        if (browserWebViewInfoList.isNotEmpty()) {
            if (browserShowList.isNotEmpty()) {
                currentBrowserViewIndex = browserWebViewInfoList.indexOf(browserShowList.last)
            }
        }
    }

    // if remove done, return true otherwise, false
    private fun removeBrowserView(browserViewInfo: BrowserWebViewInfo): Boolean {
        // Example: list [A,B,C] with current index 2 (C). Removing A gives indexOf(C)=1. Removing
        // C while the show list ends with B makes B current.
        if (!browserWebViewInfoList.contains(browserViewInfo)) {
            return false
        }

        browserShowList.remove(browserViewInfo)

        // reset currentBrowserViewIndex
        val size = browserWebViewInfoList.size
        // The current tab is read before removal, because removal shifts every later index. If the
        // index is out of range, it is left as it was.
        if (currentBrowserViewIndex in 0 until size) {
            val currentBrowserViewInfo = browserWebViewInfoList[currentBrowserViewIndex]
            browserWebViewInfoList.remove(browserViewInfo)
            // If the current tab is removed and no shown tab remains, the else branch looks up the
            // removed tab and the index becomes -1.
            if (browserViewInfo == currentBrowserViewInfo && browserShowList.isNotEmpty()) {
                currentBrowserViewIndex = browserWebViewInfoList.indexOf(browserShowList.last)
            } else {
                currentBrowserViewIndex = browserWebViewInfoList.indexOf(currentBrowserViewInfo)
            }
        } else {
            browserWebViewInfoList.remove(browserViewInfo)
        }
        return true
    }

    private fun clearParentViewIds(parentViewId: String?) {
        // Returns at once on a null or empty id.
        if (TextUtils.isEmpty(parentViewId)) {
            return
        }
        browserWebViewInfoList.forEach { viewInfo ->
            if (parentViewId == viewInfo.parentBrowserViewId) {
                // 존재 하지 않는 parent
                viewInfo.parentBrowserViewId = null
            }
        }
    }

    private fun createSavedState(browserViewInfo: BrowserWebViewInfo): Bundle {
        val bundle = Bundle()
        // The info writes its own fields. saveToFile then merges the web view state and the two
        // position keys into the same bundle.
        browserViewInfo.saveState(bundle)
        return bundle
    }

    private fun createWebViewSavedState(browserWebView: BrowserWebView): Bundle {
        val bundle = Bundle()
        browserWebView.saveState(bundle)
        return bundle
    }

    private fun destroyViewInternal(browserViewInfo: BrowserWebViewInfo) {
        // Parent links are cleared only when the tab was actually in the list.
        val result = removeBrowserView(browserViewInfo)
        if (result) {
            val browserViewId = browserViewInfo.webViewId
            clearParentViewIds(browserViewId)
        }
    }

    private fun dispatchOnAddBrowserView(browserWebViewInfo: BrowserWebViewInfo, listIndex: Int) {
        dataChangeWeakListenerList.forEach {
            val listener = it.get()
            listener?.onAddTab(browserWebViewInfo, listIndex)
        }
    }

    private fun dispatchOnClearBrowserViews(browserWebViewInfoList: List<BrowserWebViewInfo>) {
        dataChangeWeakListenerList.forEach {
            val listener = it.get()
            listener?.onClearTabs(browserWebViewInfoList)
        }
    }

    private fun dispatchOnRemove(browserWebViewInfo: BrowserWebViewInfo) {
        dataChangeWeakListenerList.forEach {
            val listener = it.get()
            listener?.onRemoveTab(browserWebViewInfo)
        }
    }

    private fun dispatchOnRemoveAsUndoable(browserWebViewInfo: BrowserWebViewInfo) {
        dataChangeWeakListenerList.forEach {
            val listener = it.get()
            listener?.onRemoveTabAsUndoable(browserWebViewInfo)
        }
    }

    private fun dispatchOnRemoveQuietly(browserWebViewInfo: BrowserWebViewInfo) {
        dataChangeWeakListenerList.forEach {
            val listener = it.get()
            listener?.onRemoveTabQuietly(browserWebViewInfo)
        }
    }

    private fun dispatchOnUndoBrowserView(browserWebViewInfo: BrowserWebViewInfo, listIndex: Int) {
        dataChangeWeakListenerList.forEach {
            val listener = it.get()
            listener?.onUndoTab(browserWebViewInfo, listIndex)
        }
    }

    private fun loadWebViewState(targetBrowserViewInfo: BrowserWebViewInfo) {
        // Acts only when the list holds a different object (=== compare) with the same webViewId;
        // that entry's webViewState is then copied onto the target.
        if (!browserWebViewInfoList.contains(targetBrowserViewInfo)) {
            return
        }
        getBrowserViewInfo(targetBrowserViewInfo.webViewId)?.let {
            if (it === targetBrowserViewInfo) {
                return
            }
            targetBrowserViewInfo.webViewState = it.webViewState
        }
    }

    /**
     * Synchronized on the object, as writeState is, so a read and a write of the state file cannot
     * interleave.
     */
    @Synchronized
    private fun loadRecoveryFile(context: Context): Bundle? {
        // runCatching is inline, so the returns inside leave this method directly while the
        // finally still recycles the parcel. A thrown exception is logged and then turns into
        // null.
        val result = kotlin.runCatching {
            val parcel = Parcel.obtain()
            try {
                val file = File(context.cacheDir, STATE_FILE)
                if (file.exists()) {
                    val bytes = file.readBytes()
                    parcel.unmarshall(bytes, 0, bytes.size)
                    // Rewinds the parcel after unmarshall so readBundle reads from the first byte.
                    parcel.setDataPosition(0)
                    val bundle = parcel.readBundle(Bundle::class.java.classLoader)
                    if (bundle == null || bundle.isEmpty) {
                        return null
                    }
                    return bundle
                }
                return null
            } finally {
                parcel.recycle()
            }
        }

        result.exceptionOrNull()?.let {
            LogUtils.e("Failed to recover state!", it)
        }

        return result.getOrNull()
    }

    private fun popUndo(): UndoModel? {
        // Returns null on an empty stack instead of letting Stack.pop throw EmptyStackException.
        return if (undoModelList.isEmpty()) {
            null
        } else {
            undoModelList.pop()
        }
    }

    private fun saveState(browserViewInfo: BrowserWebViewInfo, bundle: Bundle) {
        // Example: a tab third in the show list whose parent sits at list index 4 stores 2 and 4.
        // A missing parent, or a parent id not found in the list, stores -1.
        val index = getBrowserViewShowListIndex(browserViewInfo)
        bundle.putInt(INDEX_TAB_SHOW, index)
        val parentInfo = browserViewInfo.parentBrowserViewId
        if (parentInfo != null) {
            bundle.putInt(INDEX_PARENT_TAB, getBrowserViewIndex(parentInfo))
        } else {
            bundle.putInt(INDEX_PARENT_TAB, -1)
        }
    }

    private fun saveWebViewState(targetBrowserViewInfo: BrowserWebViewInfo) {
        if (!browserWebViewInfoList.contains(targetBrowserViewInfo)) {
            return
        }
        // Mirror of loadWebViewState: copies the target's state onto a different object in the
        // list that has the same webViewId.
        getBrowserViewInfo(targetBrowserViewInfo.webViewId)?.let {
            if (it === targetBrowserViewInfo) {
                return
            }
            it.webViewState = targetBrowserViewInfo.webViewState
        }
    }

    @Synchronized
    private fun writeState(context: Context, bundle: Bundle) {
        // Writes to a journal file first, then deletes the old state file and renames the journal
        // over it. A failed rename gets one more delete-and-rename attempt, with each failure
        // logged. Exceptions are caught by runCatching and its result is discarded.
        kotlin.runCatching {
            val parcel = Parcel.obtain()
            try {
                bundle.writeToParcel(parcel, Context.MODE_PRIVATE)
                val temp = File(context.cacheDir, "$STATE_FILE.journal")
                if (temp.exists()) {
                    temp.delete()
                }
                val marshall = parcel.marshall()
                temp.writeBytes(marshall)
                val saveFile = File(context.cacheDir, STATE_FILE)
                if (saveFile.exists()) {
                    saveFile.delete()
                }
                if (!temp.renameTo(saveFile)) {
                    if (!saveFile.delete()) {
                        LogUtils.w("can`t delete file : " + saveFile.absolutePath)
                    }
                    if (!temp.renameTo(saveFile)) {
                        LogUtils.w("can`t rename file : " + saveFile.absolutePath)
                    }
                }
            } finally {
                parcel.recycle()
            }
        }
    }

    //
    // 외부 함수
    //

    val count: Int get() = browserWebViewInfoList.size

    /**
     * Returns the backing list itself, so callers see later changes.
     */
    fun getBrowserWebViewInfoList(): List<BrowserWebViewInfo> = browserWebViewInfoList

    fun getBrowserViewInfo(index: Int): BrowserWebViewInfo? {
        if (index in 0 until browserWebViewInfoList.size) {
            return browserWebViewInfoList[index]
        }
        return null
    }

    fun getBrowserViewInfo(browserViewId: String): BrowserWebViewInfo? {
        return browserWebViewInfoList.firstOrNull { it.webViewId == browserViewId }
    }

    fun getParentInfo(browserViewInfo: BrowserWebViewInfo): BrowserWebViewInfo? {
        val parentBrowserViewId = browserViewInfo.parentBrowserViewId ?: return null
        return getBrowserViewInfo(parentBrowserViewId)
    }

    /**
     * index of [BrowserWebViewInfo]. return -1 if there is no [BrowserWebViewInfo]
     */
    fun getBrowserViewIndex(browserViewInfo: BrowserWebViewInfo): Int {
        return browserWebViewInfoList.indexOf(browserViewInfo)
    }

    /**
     * index of [BrowserWebViewInfo]. return -1 if there is no [BrowserWebViewInfo]
     */
    fun getBrowserViewIndex(browserViewId: String): Int {
        return browserWebViewInfoList.indexOfFirst { it.webViewId == browserViewId }
    }

    /**
     * -1 when the tab is not in the show list.
     */
    fun getBrowserViewShowListIndex(browserViewInfo: BrowserWebViewInfo): Int {
        return browserShowList.indexOf(browserViewInfo)
    }

    /**
     * get latest showed [BrowserWebViewInfo], it may be null if there is no saved [BrowserWebViewInfo]
     */
    fun getLastBrowserViewInfo(): BrowserWebViewInfo? {
        if (browserWebViewInfoList.isEmpty()) {
            return null
        }
        val size = browserWebViewInfoList.size
        // Uses the current index when it is in range. Otherwise it falls back to the last tab in
        // the list if nothing was shown, or to the most recently shown tab.
        return when {
            currentBrowserViewIndex in 0 until size -> browserWebViewInfoList[currentBrowserViewIndex]
            browserShowList.isEmpty() -> browserWebViewInfoList.lastOrNull()
            else -> browserShowList.last
        }
    }

    fun addBrowserViewInfo(browserViewInfo: BrowserWebViewInfo) {
        // Appends only to the list order. The tab counts toward canCreateNewTab only after
        // setCurrentBrowserView adds it to the show list, and listeners get -1 as the index.
        browserWebViewInfoList.add(browserViewInfo)
        dispatchOnAddBrowserView(browserViewInfo, -1)
    }

    fun addDataChangeListener(dataChangeListener: WeakReference<OnDataChangeListener>) {
        // Removal needs this same WeakReference instance, since WeakReference does not override
        // equals.
        dataChangeWeakListenerList.add(dataChangeListener)
    }

    fun canCreateNewTab(): Boolean {
        // Counts only shown tabs, so the limit of 15 ignores tabs that were added but never shown.
        return (maxCount > this.browserShowList.size)
    }

    fun deleteRecoveryStateFile(context: Context) {
        File(context.cacheDir, "$STATE_FILE.journal").let {
            if (it.exists()) {
                if (!it.delete()) {
                    LogUtils.e("Can`t delete the $STATE_FILE.journal file")
                }
            }
        }
        File(context.cacheDir, STATE_FILE).let {
            if (it.exists()) {
                if (!it.delete()) {
                    LogUtils.e("Can`t delete the $STATE_FILE file")
                }
            }
        }

        // Deletes every saved snapshot as well as both state files.
        SnapshotFileUtils.deleteAll()
    }

    fun destroyAll(notify: Boolean) {
        // The copy is taken before clearing so listeners receive the removed tabs. The undo stack
        // is left as it is.
        val list = browserWebViewInfoList.toList()
        browserShowList.clear()
        browserWebViewInfoList.clear()
        currentBrowserViewIndex = -1

        if (notify) {
            dispatchOnClearBrowserViews(list)
        }
    }

    fun destroyView(browserViewInfo: BrowserWebViewInfo) {
        destroyViewInternal(browserViewInfo)
        dispatchOnRemove(browserViewInfo)
    }

    fun destroyViewAsUndoable(browserViewInfo: BrowserWebViewInfo) {
        // Positions are captured before removal, which shifts them. The entry is pushed only if
        // the tab was actually removed.
        val undo = UndoModel(
            browserViewInfo,
            browserWebViewInfoList.indexOf(browserViewInfo),
            browserShowList.indexOf(browserViewInfo)
        )
        if (!removeBrowserView(browserViewInfo)) {
            return
        }
        undoModelList.push(undo)
        dispatchOnRemoveAsUndoable(browserViewInfo)
    }

    fun destroyViewQuietly(browserViewInfo: BrowserWebViewInfo) {
        destroyViewInternal(browserViewInfo)
        dispatchOnRemoveQuietly(browserViewInfo)
    }

    fun isEmpty() = browserWebViewInfoList.isEmpty()

    fun obtainWebView(context: Context, browserViewInfo: BrowserWebViewInfo): BrowserWebView {
        val webView = BrowserWebView(context).apply {
            settings.textZoom = browserViewInfo.textZoom
        }
        // When the show list is full and this tab is not yet shown, the least recently shown tab
        // (first in the list) is removed and reported through onRemoveTab to free a slot. A full
        // list is never empty, so index 0 exists.
        if (!canCreateNewTab()) {
            if (!browserShowList.contains(browserViewInfo)) {
                val first = browserShowList[0]
                removeBrowserView(first)
                dispatchOnRemove(first)
            }
        }
        loadWebViewState(browserViewInfo)
        return webView
    }

    fun peekUndoBrowserViewInfo(): BrowserWebViewInfo? {
        return if (undoModelList.size == 0) {
            null
        } else {
            undoModelList.peek().info
        }
    }

    fun releaseWebView(browserViewInfo: BrowserWebViewInfo, browserWebView: BrowserWebView) {
        if (!browserWebViewInfoList.contains(browserViewInfo)) {
            return
        }

        val state = createWebViewSavedState(browserWebView)
        browserViewInfo.webViewState = state
        // A snapshot is written only when the flag says its data changed, and the flag is then
        // reset, so repeated releases don't rewrite it.
        if (browserViewInfo.isSnapshotDataChanged) {
            SnapshotFileUtils.save(browserWebView, browserViewInfo.webViewId)
            browserViewInfo.isSnapshotDataChanged = false
        }
        saveWebViewState(browserViewInfo)
    }

    /* 뷰 이동시, 마지막 가시화 리스트 이력 갱신 */
    fun setCurrentBrowserView(targetBrowserViewInfo: BrowserWebViewInfo): Boolean {
        val size = browserWebViewInfoList.size
        if (currentBrowserViewIndex in 0 until size &&
            browserWebViewInfoList[currentBrowserViewIndex] == targetBrowserViewInfo
        ) {
            return true
        }

        // Moves the target to the end of the show list, keeping one entry per tab. The method
        // always returns true; a target missing from the list leaves the index at -1.
        val position = browserShowList.indexOf(targetBrowserViewInfo)
        if (position != -1) {
            browserShowList.removeAt(position)
        }
        browserShowList.add(targetBrowserViewInfo)
        currentBrowserViewIndex = browserWebViewInfoList.indexOf(targetBrowserViewInfo)
        return true
    }

    fun removeDataChangeListener(dataChangeListener: WeakReference<OnDataChangeListener>) {
        dataChangeWeakListenerList.remove(dataChangeListener)
    }

    fun removeInvalidTab() {
        // Iterates over a copy because destroyViewInternal removes from the list. Listeners are
        // not notified.
        val targetList = browserWebViewInfoList.toList()
        targetList.forEach {
            val url = it.url
            if (url == null || url.isBlank()) {
                destroyViewInternal(it)
            }
        }
    }

    fun removeUndoInfo() {
        // Makes every pending removal final, latest first: parent links to each tab are cleared
        // and onRemoveTab is dispatched.
        while (undoModelList.isNotEmpty()) {
            val undo = popUndo()
            undo?.let {
                val browserViewId = it.info.webViewId
                clearParentViewIds(browserViewId)
                dispatchOnRemove(it.info)
            }
        }
    }

    fun restoreOrLoad(browserWebView: BrowserWebView, browserViewInfo: BrowserWebViewInfo) {
        val state = browserViewInfo.webViewState
        // A null result from restoreState counts as failure, and the tab's url is then loaded
        // instead if it is valid. The state is cleared on every path so it is applied only once.
        if (state == null || browserWebView.restoreState(state) == null) {
            if (browserViewInfo.isValidUrl) {
                browserWebView.loadRequest(browserViewInfo.url, browserViewInfo.referer)
            }
        }
        browserViewInfo.webViewState = null
    }

    fun saveStateToInfo(browserViewInfo: BrowserWebViewInfo, webView: BrowserWebView) {
        val state = createWebViewSavedState(webView)
        browserViewInfo.webViewState = state
        saveWebViewState(browserViewInfo)
    }

    fun saveToFile(context: Context) {
        // With no tabs, only the main state file is deleted; the journal file is left as it is.
        if (isEmpty()) {
            //no tab info;
            val cacheFile = File(context.cacheDir, STATE_FILE)
            if (cacheFile.exists()) {
                cacheFile.delete()
            }
            return
        }
        val bundle = Bundle()
        var size = browserWebViewInfoList.size
        // Only the first maxCount tabs in list order are saved. A parent or show position beyond
        // that cap stores an index that init rejects as out of range.
        if (size > maxCount) {
            size = maxCount
        }

        for (i in 0 until size) {
            val browserViewInfo = browserWebViewInfoList[i]
            val saveState = createSavedState(browserViewInfo)
            browserViewInfo.webViewState?.let {
                saveState.putAll(it)
            }
            saveState(browserViewInfo, saveState)
            bundle.putBundle("$i", saveState)
        }
        bundle.putInt(TABCOUNT, size)
        val notEmpty = !bundle.isEmpty
        if (notEmpty) {
            writeState(context, bundle)
        }
    }

    /**
     * 마지막으로 삭제된 [BrowserWebViewInfo] 를 복원하고 그 위치를 반환 (복원할 항목이 없으면 -1)
     */
    fun undoBrowserView(): Int {
        val model = popUndo() ?: return -1

        // Reinserts the tab at its recorded list position, which listeners also receive.
        browserWebViewInfoList.add(model.listIndex, model.info)

        val showIndex = model.showIndex
        // Example: a recorded show position of 2 when the show list now has 2 entries fails the
        // check, so the tab is appended as most recently shown.
        if (showIndex >= 0 && browserShowList.size > showIndex) {
            browserShowList.add(showIndex, model.info)
        } else {
            browserShowList.add(model.info)
        }

        /* 부모 존재 유무에 따른 처리*/
        val parentBrowserViewId = model.info.parentBrowserViewId
        // The parent counts as existing if it is still in the list or is waiting in the undo
        // stack, where it can be undone later. Otherwise the link is cleared.
        if (!TextUtils.isEmpty(parentBrowserViewId)) {
            var hasParentExistBrowserViewInfo = false
            browserWebViewInfoList.forEach {
                if (parentBrowserViewId == it.webViewId) {
                    hasParentExistBrowserViewInfo = true
                    return@forEach
                }
            }
            undoModelList.forEach {
                if (parentBrowserViewId == it.info.webViewId) {
                    hasParentExistBrowserViewInfo = true
                }
            }

            if (!hasParentExistBrowserViewInfo) {
                // 존재 하지 않는 parent
                model.info.parentBrowserViewId = null
            }
        }

        // Makes the most recently shown tab current, which is the restored tab only when it was
        // appended.
        ensureIndex()
        dispatchOnUndoBrowserView(model.info, model.listIndex)

        return model.listIndex
    }

    /**
     * showIndex is -1 when the removed tab was not in the show list.
     */
    class UndoModel(val info: BrowserWebViewInfo, val listIndex: Int, val showIndex: Int)

    /**
     * Every dispatch helper calls these callbacks after the lists have already changed.
     */
    interface OnDataChangeListener {
        /**
         * [BrowserWebViewInfo] 삭제시 호출되는 callback
         */
        fun onRemoveTab(browserWebViewInfo: BrowserWebViewInfo)

        /**
         * [BrowserWebViewInfo] undo 가능한 삭제시 호출되는 callback
         */
        fun onRemoveTabAsUndoable(browserWebViewInfo: BrowserWebViewInfo)

        /**
         * [BrowserWebViewInfo] 삭제시 호출되는 callback 중에서 Animation 처리가 없어야 함
         */
        fun onRemoveTabQuietly(browserWebViewInfo: BrowserWebViewInfo)

        /**
         * [BrowserWebViewInfo] 새롭게 추가시 호출되는 callback
         */
        fun onAddTab(browserWebViewInfo: BrowserWebViewInfo, listIndex: Int)

        /**
         * [BrowserWebViewInfo] clear 시 호출되는 callback
         */
        fun onClearTabs(browserWebViewInfoList: List<BrowserWebViewInfo>)

        /**
         * 삭제된 [BrowserWebViewInfo] 의 undo 처리시 호출
         */
        fun onUndoTab(browserWebViewInfo: BrowserWebViewInfo, listIndex: Int)
    }
}
