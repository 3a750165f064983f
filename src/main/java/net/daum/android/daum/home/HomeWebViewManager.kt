/*
 * Process-wide registry that fans page-load, refresh, stop and font-size events out to home web
 * views, and keeps a queue of category positions waiting to load. appendPendingPage fills the
 * queue with a position and its neighbours. deliverPollAndLoadPage and deliverPeekAndLoadPage
 * notify listeners only when the given position is at the head of the queue, and the poll variant
 * also removes it. Load events stop at the first listener that returns true, while other events
 * reach every listener.
 */
package net.daum.android.daum.home

import java.util.ArrayDeque
import net.daum.android.daum.BuildType
import net.daum.android.daum.util.SandboxUtils

object HomeWebViewManager {

    interface WebViewListener {
        fun onLoadPage(): Boolean
        fun onDynamicContentRefresh(needReload: Boolean)
        fun onStopLoading()
        fun homeWebViewFontSize(size: Int)
    }

    const val DEFAULT_PRELOAD_SIZE = 1

    /**
     * A HashSet, so delivery order is unspecified and each listener is held once; listeners stay
     * referenced until removed.
     */
    private val listeners: MutableSet<WebViewListener> = HashSet()
    /**
     * FIFO of positions; it can hold duplicates when preloadSize wraps past the category count.
     */
    private val pendingInstancePosition: ArrayDeque<Int> = ArrayDeque()

    /**
     * Number of neighbours queued on each side; non-dev builds use 1, while dev builds read a
     * sandbox setting.
     */
    val preloadSize: Int = if (!BuildType.isDev) {
        DEFAULT_PRELOAD_SIZE
    } else {
        SandboxUtils.homePreloadSize
    }

    /**
     * Cleared by deliverLoadPage; nothing else here reads or sets it.
     */
    var isIgnoreLoading = false

    fun addWebViewListener(listener: WebViewListener) {
        val listeners = this.listeners
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeWebViewListener(listener: WebViewListener) {
        val listeners = this.listeners
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    fun deliverPollAndLoadPage(instancePosition: Int) {
        // Only the position at the head of the queue proceeds, and it is removed before listeners
        // are asked to load.
        if (pollPendingPage(instancePosition) < 0) {
            return
        }

        for (listener in listeners) {
            // The first listener returning true claims the load and the rest are skipped; since
            // set order is unspecified, which listener that is can vary.
            if (listener.onLoadPage()) {
                break
            }
        }
    }

    fun deliverPeekAndLoadPage(instancePosition: Int) {
        // Same head check without removal, so repeated calls for the same position keep triggering
        // loads.
        if (peekPendingPage(instancePosition) < 0) {
            return
        }

        for (listener in listeners) {
            if (listener.onLoadPage()) {
                break
            }
        }
    }

    fun deliverDynamicContentRefresh(needReload: Boolean) {
        for (listener in listeners) {
            listener.onDynamicContentRefresh(needReload)
        }
    }

    fun deliverStopLoading() {
        for (listener in listeners) {
            listener.onStopLoading()
        }
    }

    /**
     * Loads with no queue check.
     */
    fun deliverLoadPage() {
        isIgnoreLoading = false
        for (listener in listeners) {
            if (listener.onLoadPage()) {
                break
            }
        }
    }

    fun deliverHomeWebViewFontSize(fontSize: Int) {
        for (listener in listeners) {
            listener.homeWebViewFontSize(fontSize)
        }
    }

    fun appendPendingPage(instancePosition: Int) {
        // With no categories, the modulo below would divide by zero, so the method returns early
        // instead.
        val size = HomeDataManager.totalCategorySize
        if (size <= 0) {
            return
        }

        val pendingPageList = pendingInstancePosition
        // Adding size before the modulo keeps results non-negative for slightly negative
        // positions.
        pendingPageList.add((instancePosition + size) % size)

        // The queue order is the position, then +1, -1, +2, -2 and so on, wrapping around; with 5
        // categories, position 0 and preloadSize 1, it holds 0, 1, 4.
        for (i in 1..preloadSize) {
            pendingPageList.add((instancePosition + i + size) % size)
            pendingPageList.add((instancePosition - i + size) % size)
        }
    }

    fun clearPendingPage() {
        pendingInstancePosition.clear()
    }

    fun peekPendingPage(instancePosition: Int): Int {
        val pendingPageList = pendingInstancePosition

        if (pendingPageList.isEmpty()) {
            return -1
        }

        // Returns -1 when another position is at the head, so callers can only consume the queue
        // in order.
        return if (pendingPageList.peek() != instancePosition) {
            -1
        } else {
            instancePosition
        }
    }

    fun pollPendingPage(instancePosition: Int): Int {
        val pendingPageList = pendingInstancePosition

        if (pendingPageList.isEmpty()) {
            return -1
        }

        return if (pendingPageList.peek() != instancePosition) {
            -1
        } else {
            // Returns the head just checked, which equals instancePosition.
            pendingPageList.poll()
        }
    }
}
