/*
 * Loads zzim data through ZzimRepository. type 2 fetches every entry and unwraps each item's
 * value, and any other type calls refresh.
 */
package unnamed

class HistoryStore(
    private val proxyModel: ZzimRepository,
    private val type: Int
) {

    suspend fun loadItems(): Result<Any?> {
        return when (type) {
            2 -> proxyModel.fetchAll().map { result -> (result as ItemsResult).items.map { it.value } }
            else -> proxyModel.refresh()
        }
    }

    suspend fun loadFolder(request: ContentRequest): Result<Any?> {
        return proxyModel.fetchRemote(request)
    }

    suspend fun loadById(id: String): Result<Any?> {
        // An empty id fails at once without calling the repository.
        if (id.isEmpty()) {
            return Result.failure(IllegalArgumentException("zzim id is empty"))
        }
        return proxyModel.removeZzim(id)
    }
}
