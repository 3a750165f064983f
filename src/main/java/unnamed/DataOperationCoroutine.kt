/*
 * Packs several suspend data operations into one invocable object whose integer type picks the
 * branch that invoke runs. Each constructor fills the same five slots in a different order, so
 * what a slot holds depends on the type. Types 0, 4 and any other value pass a list, key and value
 * to a history repository's save. Type 1 stores target rows under a fresh id and returns a mapped
 * flow over them. Type 2 loads stored data and its version into mutable holders, and type 3
 * transforms a data store snapshot and writes it back only when it changed.
 */
package unnamed

import java.util.UUID

class DataOperationCoroutine private constructor(
    private val type: Int,
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    constructor(target: Any?, ids: List<*>, key: String, value: String, type: Int) :
        this(type, target, ids, key, value)

    constructor(first: Any?, second: Any?, third: Any?, type: Int) :
        this(type, null, first, second, third)

    /**
     * Always builds type 1, which needs no target and keeps the repository in the third slot.
     */
    constructor(ids: List<String>, repository: CommunityRepository) :
        this(1, null, ids, null, repository)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        when (type) {
            0 -> {
                HistoryRepository3.save(target as HistoryRepository3, first as List<*>, second as String, third as String)
            }
            1 -> {
                val repository = third as CommunityRepository
                val userId = UUID.randomUUID().toString()
                val targets = (first as List<String>)
                    .map { UserTarget(userId, it) }
                repository.targetDao.insertAll(targets)
                val userDao = repository.userDao
                // The query takes the same random id that tagged the inserted rows, so it is tied
                // to this call's batch.
                val flow = QueryFlows.observe(userDao.database, false, arrayOf("user", "target_id"), UserQuery(userId, 10))
                return MappedFlow(flow, TargetMapper(repository, targets, null, 2))
            }
            2 -> {
                val version = third as IntState
                val holder = first as DialogHandle<Any?>
                val store = second as DataStoreRepository
                try {
                    holder.value = store.readDataFromFile()
                    version.value = (store.coordinator().getVersion() as Number).toInt()
                } catch (e: StoreCorruptionException) {
                    // Corrupted data is written back to obtain a fresh version.
                    version.value = (store.writeData(holder.value, true) as Number).toInt()
                }
            }
            3 -> {
                val store = first as DataStoreRepository
                val snapshot = DataStoreRepository.readState(store, true) as DataSnapshot
                val newData = lol.j(second as ShareSource, SuspendLambdaBranch(third as suspend (Any?) -> Any?, snapshot, null, 9))
                // Comparing the current hash with the one stored in the snapshot detects an
                // in-place change to the held value, including one made while newData was
                // computed.
                if ((snapshot.value?.hashCode() ?: 0) != snapshot.storedHash) {
                    throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types."
                        .toString())
                }
                // Equal data skips the write, and newData is returned either way.
                if (snapshot.value != newData) {
                    store.writeData(newData, true)
                }
                return newData
            }
            4 -> {
                HistoryRepository2.save(target as HistoryRepository2, first as List<*>, second as String, third as String)
            }
            else -> {
                HistoryRepository.save(target as HistoryRepository, first as List<*>, second as String, third as String)
            }
        }
        return Unit
    }
}
