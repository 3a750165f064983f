/*
 * Writes history rows through perform and transaction on a shared ShareChannel. Inserts, trims and
 * deletes each run in a separate call, so each one commits on its own.
 */
package unnamed

internal class HistoryFlowerRepository(
    private val transactionScope: ShareChannel
) {
    private val idCache = InsertAdapter(19)

    /**
     * 항목 추가와 개수 정리를 각각 쓰기 트랜잭션으로 실행
     */
    suspend fun syncHistory(
        entry: HistoryFlowerEntity, maxCount: Int
    ) {
        perform(transactionScope, false, true) { connection ->
            idCache.insert(connection, entry)
        }

        // Trimming runs after the insert has committed, so the new entry is already present when
        // the count is trimmed.
        perform(transactionScope, false, true) { connection ->
            trimHistory(connection, maxCount)
        }
    }

    /**
     * _id 목록으로 행 삭제 (999개 단위)
     */
    suspend fun deleteHistoryRows(list: List<Any?>) {
        // Each statement holds at most 999 ids. For example, 2,500 ids give three DELETEs with
        // 999, 999 and 502 placeholders.
        val chunked = list.chunked(999)
        chunked.forEach { chunk ->
            val builder = StringBuilder()
            builder.append("DELETE FROM historyFlower WHERE _id IN (")
            appendPlaceholders(chunk.size, builder)
            val query = builder.append(")").toString()
            perform(transactionScope, false, true) { connection ->
                executeDelete(connection, query, chunk)
            }
        }
    }

    /**
     * 두 키로 삭제한 뒤 목록을 트랜잭션으로 저장
     */
    suspend fun replaceHistory(entries: List<Any?>, key: String, sql: String) {
        perform(transactionScope, false, true) { connection ->
            deleteHistoryByKey(connection, key)
        }
        perform(transactionScope, false, true) { connection ->
            deleteHistoryByKey(connection, sql)
        }
        // Both key deletes finish before the entries are inserted together in one transaction.
        transaction(transactionScope) { connection ->
            idCache.insert(connection, entries)
        }
    }
}
