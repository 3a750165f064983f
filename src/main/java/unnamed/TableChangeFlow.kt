/*
 * Turns arrays of per-table version numbers into sets of changed table names, storing each array
 * in tableState to compare with the next. While tableState holds null, an array emits every name,
 * but only when distinctOnly is true.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * 데이터베이스 테이블 변경을 확인하는 [FlowCollector]
 */
class TableChangeFlow(
    val tableState: ValueRef,
    val distinctOnly: Boolean,
    val flowCollector: FlowCollector<Set<String>>,
    val tables: Array<out String>,
    val tableIndices: IntArray,
) : FlowCollector<IntArray> {

    override suspend fun emit(value: IntArray) {
        val oldTableState = tableState.value
        if (oldTableState == null) {
            if (distinctOnly) {
                flowCollector.emit(tables.toSet())
            }
        } else {
            val newTableState = value
            val changedTables = ArrayList<String>()
            // With tables a and b at indices 0 and 2, stored array [1,0,5] and new array [1,3,6],
            // only b differs, so {b} is emitted.
            tables.forEachIndexed { index: Int, table: String ->
                val oldVersion = (checkNotNull(tableState.value) as IntArray)[tableIndices[index]]
                val newVersion = newTableState[tableIndices[index]]
                if (oldVersion != newVersion) {
                    changedTables.add(table)
                }
            }
            if (changedTables.isNotEmpty()) {
                flowCollector.emit(changedTables.toSet())
            }
        }
        tableState.value = value
    }
}
