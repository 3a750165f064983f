package unnamed

/** One entry of a web sub tab's allowed web urls as the api gives it; matchType is "all_match" or "prefix_path_match". */
data class AllowedWebUrlApiModel(
    val url: String?,
    val matchType: String?,
)
