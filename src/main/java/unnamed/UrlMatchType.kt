package unnamed

/** How a sub tab's allowed web url is matched ("all_match" or "prefix_path_match" in the api). */
sealed interface UrlMatchType

/** The path and the configured query parameters must be equal (SubTabAllowedWebUrl tests for it). */
data object ExactMatch : UrlMatchType

/** The configured path segments must lead the url's path. */
data object PrefixPathMatch : UrlMatchType
