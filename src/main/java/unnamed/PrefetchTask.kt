/*
 * Runs one or two database blocks through DbCalls against repository DAOs. The mode chooses which
 * DAOs, keys and block variants are used.
 */
package unnamed

internal class PrefetchTask(
    private val mode: Int,
    private val firstKey: String,
    private val secondKey: String,
    private val repository: CommunityRepository
) {
    suspend fun run() {
        when (mode) {
            // Mode 0 runs firstKey on the item database, then secondKey on the home database, in
            // that order.
            0 -> {
                val dao = repository.itemDao
                val query = KeyedDbBlock(firstKey, 7)
                DbCalls.execute(dao.database, false, true, query)

                val homeDao = repository.homeDao
                val homeQuery = KeyedDbBlock(secondKey, 8)
                DbCalls.execute(homeDao.database, false, true, homeQuery)
            }
            1 -> {
                val stateDao = repository.stateDao
                // The key pair passes secondKey before firstKey.
                val stateQuery = KeyPairDbBlock(secondKey, firstKey, 0)
                DbCalls.execute(stateDao.database, false, true, stateQuery)
            }
            else -> {
                val dao = repository.itemDao
                val query = KeyPairDbBlock(secondKey, firstKey, 2)
                DbCalls.execute(dao.database, false, true, query)

                val homeDao = repository.homeDao
                val homeQuery = KeyedDbBlock(secondKey, 9)
                DbCalls.execute(homeDao.database, false, true, homeQuery)
            }
        }
    }
}
