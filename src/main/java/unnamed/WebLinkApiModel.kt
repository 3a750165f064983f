package unnamed

import kotlinx.serialization.Serializable

/** The link that a web sub tab opens. */
@Serializable
data class WebLinkApiModel(
    val url: String,
)
