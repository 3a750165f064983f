package unnamed

import kotlinx.serialization.Serializable

/** A web sub tab's page: its attributes and its link. */
@Serializable
data class WebSubTabContent(
    @Serializable(with = Attributes2Serializer::class)
    val content: Attributes2,
    val webLink: WebLinkApiModel,
)
