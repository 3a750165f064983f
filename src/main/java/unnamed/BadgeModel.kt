package unnamed

/** A web sub tab's badge as the api gives it (Attributes2.badge); a badge without text is dropped. */
data class BadgeModel(
    val url: String?,
    val backgroundColor: String?,
    val textColor: String?,
)
