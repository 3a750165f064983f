package unnamed

import kotlinx.serialization.Serializable

/** A web sub tab's badge as the api gives it (Attributes2.badge); a badge without text is dropped. */
@Serializable
data class BadgeModel(
    val url: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
)
