package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach

/** Gives the signed-in user's id, or a failure without one. */
interface UserIdProvider {
    suspend fun userId(): Result<String>
}

/** Where a list's item events are logged. */
interface ItemEventLog {
    fun log(event: Any?)
}

/**
 * A user's item list: its [store] holds the [ItemList] loaded last; [load] loads a kind of items, [refresh] loads one
 * item again and [update] stores an item.
 */
interface ItemRepository {
    val store: ItemListStore

    suspend fun load(query: ItemQuery): Any?

    suspend fun loadDetail(section: SectionInfo?, userId: String): Any?

    suspend fun refresh(itemId: String): Any?

    suspend fun update(item: ListItemEntry): Any?
}

/** The loaded list's state. */
class ItemListStore(@JvmField val state: MutableStateFlow<Any?> = MutableStateFlow(null))

data class ItemList(val items: List<ListItemEntry>) {
    fun find(itemId: String): ListItemEntry? = items.firstOrNull { it.id == itemId }
}

data class ListItemEntry(val id: String, val content: Any?)

/** An item that points at another item, [targetId]. */
data class ReferenceContent(val targetId: String)

data class DetailContent(val detail: ItemDetail)

/** The section that a detail was loaded for. */
data class SectionInfo(val id: String)

/** An item's detail; [reset] gives it as it was before it was opened (here: without its section). */
sealed interface ItemDetail {
    fun reset(): ItemDetail
}

data class PrimaryDetail(val section: SectionInfo?) : ItemDetail {
    override fun reset() = copy(section = null)
}

data class SecondaryDetail(val section: SectionInfo?) : ItemDetail {
    override fun reset() = copy(section = null)
}

data class MediaDetail(val section: SectionInfo?) : ItemDetail {
    override fun reset() = copy(section = null)
}

data class ListDetail(val section: SectionInfo?) : ItemDetail {
    override fun reset() = copy(section = null)
}

object PlainDetail : ItemDetail {
    override fun reset() = this
}

/** What the item list is asked to do. */
sealed interface ItemAction {
    data class LoadAction(val kind: ItemKind) : ItemAction

    data class RefreshAction(val itemId: String, val kind: ItemKind) : ItemAction

    data class ResetAction(val itemId: String, val kind: ItemKind) : ItemAction

    data class DetailAction(val itemId: String) : ItemAction
}

data class ItemQuery(val kind: ItemKind, val userId: String)

/** A failure that a flow gives as its value. */
data class FailureEvent(val error: Throwable)

/** Hands each value of an action's flow to the hub's event log (its second slot), when it has one. */
class ActionBlock(val hub: ServiceHub, val completion: Any?, val kind: Int) {
    fun handle(value: Any?) {
        (hub.second as ItemEventLog?)?.log(value)
    }
}

/** Refreshes each item of the hub's loaded list from its repository (the third slot). */
class RefreshBlock(val hub: ServiceHub, val completion: Any?, val kind: Int) {
    suspend fun run() {
        val repository = hub.third as ItemRepository
        val list = repository.store.state.value as ItemList? ?: return
        for (item in list.items) {
            repository.refresh(item.id)
        }
    }
}

object FlowOps {
    /** [flow] with [handler] given each value before it goes on. */
    @JvmStatic
    fun withHandler(flow: Flow<Any?>, handler: ActionBlock): Flow<Any?> = flow.onEach { handler.handle(it) }
}

object ScopeRunner {
    /** Runs [block] in a scope of its own, so that it returns once all it started is done. */
    suspend fun run(block: RefreshBlock) {
        coroutineScope { block.run() }
    }
}
