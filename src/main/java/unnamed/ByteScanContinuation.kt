/*
 * Lazily walks a Long array of control words, eight byte slots per word, and yields values[slot]
 * for each slot whose byte is below 128, setting cursor.currentIndex just before each yield.
 */
package unnamed

/**
 * Yields the value of every slot whose control byte is below 0x80, storing the
 * slot index in [cursor] before each value.
 */
internal suspend fun SequenceScope<Any?>.scanBytes(buffer: WordBuffer, cursor: ByteCursor) {
    val intIterator = buffer.data.words
    // Fewer than two words yields nothing.
    val lastIndex = (intIterator.size - 2).also {
        if (it < 0) return
    }

    var byteIndex = 0

    while (true) {
        var currentByteIndex = intIterator[byteIndex]
        // A word is skipped when every byte has its high bit set and its low bit clear.
        if ((currentByteIndex.inv() shl 7 and currentByteIndex and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // Int arithmetic gives 7 on lastIndex and 8 on any earlier word.
            val bigEndianIndex = 8 - ((byteIndex - lastIndex).inv() ushr 31)
            var i = 0

            while (i < bigEndianIndex) {
                if ((currentByteIndex and 0xffL) < 128L) {
                    // For example, word 2, byte 3 gives slot 19.
                    val elementIndex = (byteIndex shl 3) + i
                    cursor.currentIndex = elementIndex
                    yield(buffer.data.values[elementIndex])
                }
                currentByteIndex = currentByteIndex shr 8
                ++i
            }
            if (bigEndianIndex != 8) return
        }

        if (byteIndex == lastIndex) {
            return
        }
        byteIndex++
    }
}
