package unnamed

/** The link that a web sub tab opens. */
data class WebLinkApiModel(
    val url: String,
)
