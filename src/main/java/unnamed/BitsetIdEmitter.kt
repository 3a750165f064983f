package unnamed

/**
 * Yields the ids held in [source]: the explicitly stored ids first, then the ids marked
 * in the low and high 64-bit words, counted from the base offset.
 */
class BitsetIdEmitter(
    private val source: BitsetSource,
) {
    /**
     * Yields each stored id, then one id per set bit of the low and high words.
     */
    suspend fun SequenceScope<Long>.emit() {
        // The stored ids are always yielded before any bit-derived id, and are not sorted or
        // deduplicated against them.
        val high = source.highBits
        val base = source.baseOffset
        val low = source.lowBits
        val words = source.words
        if (words != null) {
            var wordIndex = 0
            while (wordIndex < words.size) {
                val wordValue = words[wordIndex]
                yield(wordValue)
                wordIndex++
            }
        }
        // A zero word is skipped without scanning. Within each word, ids come out in ascending bit
        // order.
        if (low != 0L) {
            for (bit in 0 until 64) {
                if ((low and (1L shl bit)) != 0L) {
                    yield(base + bit.toLong())
                }
            }
        }
        if (high != 0L) {
            for (bit in 0 until 64) {
                if ((high and (1L shl bit)) != 0L) {
                    // Bit b of the high word stands for base + 64 + b. With base 100, high bit 0
                    // yields 164.
                    yield(base + bit.toLong() + 64L)
                }
            }
        }
    }
}
