package unnamed

/** A draft's link attachment. */
data class LinkData(
    val url: String,
    val linkType: SourceType,
    val title: String?,
    val thumbnailUrl: String?,
    val publisher: String?,
    val videoId: String?,
    val hasLogo: Boolean?,
    val isDeletable: Boolean,
)
