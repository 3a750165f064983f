package unnamed

/** Which end of the sub tab row a selection by position takes. */
enum class CacheEntry2 {
    First,
    Last,
}
