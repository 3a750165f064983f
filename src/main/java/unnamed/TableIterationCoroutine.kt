package unnamed

private suspend fun SequenceScope<Any?>.tableIteration(kind: Int, v: Any) {
    when (kind) {
        // Kind 0 yields key/value entries, 1 yields keys, 2 yields set elements, and any other
        // kind yields values.
        0 -> {
            val source = v as TableSource
            forEachOccupiedSlot(source.table.metadata) { index ->
                val table = source.table
                yield(TableEntry(1, table.keys[index], table.values[index]))
            }
        }
        1 -> {
            val table = (v as TableSource).table
            val keys = table.keys
            forEachOccupiedSlot(table.metadata) { index -> yield(keys[index]) }
        }
        2 -> {
            val set = (v as SetHolder).set
            val elements = set.elements
            forEachOccupiedSlot(set.metadata) { index -> yield(elements[index]) }
        }
        else -> {
            val table = (v as ValuesHolder).table as SlotTable
            val values = table.values
            forEachOccupiedSlot(table.metadata) { index -> yield(values[index]) }
        }
    }
}

/**
 * Calls [block] with the index of every occupied slot. Each metadata word describes eight
 * slots, one byte each; a byte below 0x80 marks an occupied slot.
 */
private inline fun forEachOccupiedSlot(metadata: LongArray, block: (Int) -> Unit) {
    // The final metadata word is never scanned. Arrays shorter than two words yield no slots.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    var i = 0
    while (true) {
        var slot = metadata[i]
        // Skips words in which no slot is occupied.
        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // This is 8 for every word before lastIndex. At i == lastIndex, (0).inv() ushr 31 is
            // 1, so only 7 slots are scanned.
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                if (slot and 0xFFL < 0x80L) {
                    // The slot index is word * 8 + byte. For example, word 2, byte 3 gives 19.
                    block((i shl 3) + j)
                }
                slot = slot shr 8
            }
            if (bitCount != 8) return
        }
        if (i == lastIndex) return
        i++
    }
}
