package unnamed

/** The badge id of a main tab that was seen, stored under the tab type's id. */
data class TabItemId(
    val value: String,
)
