package unnamed

/** The stored order of a main tab's sub tabs: their ids, first to last. */
data class TabOrderValue(val order: List<String>)
