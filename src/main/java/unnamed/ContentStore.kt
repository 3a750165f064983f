package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The community feed items shown on each page, by page key: EventTracker2 finds a logged post by id
 * in a page's snapshot. No file gives this store; a page's snapshot is made on first use and the
 * feed that shows the page fills its items.
 */
@Singleton
class ContentStore @Inject constructor() {
    private val pages = ConcurrentHashMap<String, PageSnapshot>()

    fun snapshot(key: String): PageSnapshot = pages.getOrPut(key) { PageSnapshot() }

    class PageSnapshot {
        @JvmField
        val items: MutableList<Any> = CopyOnWriteArrayList()
    }
}
