package unnamed

/** Path helpers of a parsed URI. */
object UriPaths {
    /** The path's non-empty segments. */
    @JvmStatic
    fun pathSegments(uri: ParsedUri): List<String> = uri.path?.split('/')?.filter { it.isNotEmpty() }.orEmpty()

    /** The file path of a file URI (or one without a scheme); null for any other scheme. */
    @JvmStatic
    fun filePath(uri: ParsedUri): String? = if (uri.scheme == null || uri.scheme == "file") uri.path else null
}
