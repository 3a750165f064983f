package unnamed

import kotlinx.serialization.Serializable

/** One entry of a web sub tab's allowed web urls as the api gives it; matchType is "all_match" or "prefix_path_match". */
@Serializable
data class AllowedWebUrlApiModel(
    val url: String? = null,
    val matchType: String? = null,
)
