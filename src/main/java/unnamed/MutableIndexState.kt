package unnamed

/**
 * An index state whose reads wrap around its size (see MutableIndexStateImpl).
 */
interface MutableIndexState {
    fun getIndex(): Int

    fun setIndex(index: Int)
}
