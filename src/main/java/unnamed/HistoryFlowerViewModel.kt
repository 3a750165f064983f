/*
 * Exposes a paged list of historyFlower rows, newest first, converted into history items and
 * cached in the ViewModel's scope. Submit and remove calls go straight to the repository.
 */
package unnamed

import java.util.ArrayList

class HistoryFlowerViewModel(val repository: Recognizer) : BaseHistoryViewModel() {
    val flower: CachedItemStream

    init {
        val dao = repository.database.historyFlowerDao
        val query = QueryFactory.acquire(
            0,
            "SELECT _id, name, name_sc, flower_lang, timestamp, cid, url FROM historyFlower ORDER BY timestamp DESC"
        )
        val sourceFactory = PagingPipeline(2, dao, query)
        val converter = HistoryItemConverter(repository, 0)
        val transform = ItemTransform(1, converter)
        val items = BaseHistoryViewModel.toItemStream(
            PagingPipeline.build(PagingPipeline(1, sourceFactory, transform))
        )
        // The cached stream is built once in init, and itemStream returns this same instance each
        // time instead of building a new pipeline.
        flower = StreamCache.cacheIn(StreamOperator(items, 16), ViewModelScopes.of(this))
    }

    override suspend fun submitItems(
        scrollState: ArrayList<Int>,
        pagingOffsets: String,
        currentTabId: String,
    ): kotlin.Result<Unit> =
        repository.submitItems(scrollState, pagingOffsets, currentTabId)

    override suspend fun removeItems(list: List<Int>): kotlin.Result<Unit> = repository.removeItems(list)

    override fun itemStream(): ItemStream = flower
}
