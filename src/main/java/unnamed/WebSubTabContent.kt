package unnamed

/** A web sub tab's page: its attributes and its link. */
data class WebSubTabContent(
    val content: Attributes2,
    val webLink: WebLinkApiModel,
)
