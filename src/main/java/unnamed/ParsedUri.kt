package unnamed

/** A parsed URI: its whole string (data), scheme and path. */
class ParsedUri(@JvmField val data: String, @JvmField val scheme: String?, @JvmField val path: String?) {
    override fun toString(): String = data
}
