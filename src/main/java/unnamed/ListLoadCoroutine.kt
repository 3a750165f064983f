/*
 * Loads or saves browser pages through the repository's store. Variant 0 reads the page records
 * and adds to each the pair that BrowserRepository.lookup returns for its id. It then publishes
 * the list into pageState. Any other variant maps the current pageState items back to entities and
 * saves them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ListLoadCoroutine(
    private val variant: Int,
    private val repository: BrowserRepository
) {
    suspend fun invokeSuspend(scope: CoroutineScope): Any {
        when (variant) {
            0 -> {
                // Only the store read runs on IO. The mapping and lookups run on the caller's
                // dispatcher after withContext returns.
                val pageJsons = withContext(Dispatchers.IO) {
                    repository.store.fetchPages()
                }.map { pageJson ->
                    val (handledContent, details) = BrowserRepository.lookup(repository, pageJson.id)
                    PageItem(
                        pageJson.id,
                        pageJson.title,
                        pageJson.url,
                        pageJson.type,
                        pageJson.position,
                        pageJson.createdAt,
                        pageJson.updatedAt,
                        handledContent,
                        details
                    )
                }
                repository.pageState.value = PageList(pageJsons, true)
                return Unit
            }

            else -> {
                repository.store.savePages(
                    repository.pageState.value.items.map { pageItem ->
                        PageItemMapper.toEntity(pageItem)
                    }
                )
                return Unit
            }
        }
    }
}
