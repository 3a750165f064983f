/*
 * Moves a bookmark within its parent. It first shifts the siblings between the old and new
 * positions one step, then writes the new position, each in its own transaction call; postEach
 * issues one StorageQueryTask per number.
 */
package unnamed

class RangeEmitter(
    private val scope: AppDatabase
) {
    private val cache = DaoInsertAdapter(8)

    suspend fun runWindow(
        bookmarkId: Long,
        fromPosition: Long,
        toPosition: Long,
        parentId: Long,
        modifiedTime: Long
    ) {
        if (fromPosition > toPosition) {
            // Moving toward the start, e.g. from 5 to 2, shifts the range given as 2 to 5 by +1.
            withPerformTransactionContext(
                scope,
                false,
                true,
                BookmarkPositionShift(
                    modifiedTime = modifiedTime,
                    fromPosition = toPosition,
                    positionIncrement = 1,
                    toPosition = fromPosition,
                    parentId = parentId
                )
            )
        } else {
            // Moving toward the end, e.g. from 2 to 5, shifts the range given as 3 to 6 by -1;
            // equal positions also take this branch.
            withPerformTransactionContext(
                scope,
                false,
                true,
                BookmarkPositionShift(
                    modifiedTime = modifiedTime,
                    fromPosition = fromPosition + 1,
                    positionIncrement = -1,
                    toPosition = toPosition + 1,
                    parentId = parentId
                )
            )
        }

        // Runs after the shift, so the bookmark lands at toPosition once its siblings have moved.
        withPerformTransactionContext(
            scope,
            false,
            true,
            BookmarkPositionUpdate(
                newPosition = toPosition,
                modifiedTime = modifiedTime,
                id = bookmarkId
            )
        )
    }

    /**
     * Each number is converted with toLong, and an empty list does nothing.
     */
    suspend fun postEach(list: List<Number>) {
        for (number in list) {
            withPerformTransactionContext(
                scope,
                false,
                true,
                StorageQueryTask(number.toLong(), 2)
            )
        }
    }
}
