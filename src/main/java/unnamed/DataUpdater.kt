/*
 * Applies a caller's transform to the held data under a mutex, and refuses once the flag reports
 * initialization done. The lock is released in finally, so a throw from the check or from the
 * block still unlocks.
 */
package unnamed

/**
 * 初期化が完了する前に限り、ロックを保持したままデータを更新する。
 */
class DataUpdater(
    val store: Mutex,
    val initializer: BooleanFlag,
    val dataHolder: DialogOwner,
    val validator: DataStoreRepository
) {

    suspend fun updateData(block: suspend (t: Any?) -> Any?): Any? {
        store.lock()
        try {
            if (initializer.value) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is" +
                            " complete."
                )
            }

            val currentData = dataHolder.value

            val newData = block(currentData)

            // The value is compared by equality, so an equal result skips the write and the holder
            // is left as it was.
            if (newData != dataHolder.value) {
                validator.writeData(newData, false)
                dataHolder.value = newData
            }

            return dataHolder.value
        } finally {
            store.unlock(null)
        }
    }
}
