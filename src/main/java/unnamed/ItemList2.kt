package unnamed

/** A list held by a UI state: equal when its items are equal, so a composable that takes it can skip. */
data class ItemList2<T>(@JvmField val items: List<T>)
