package unnamed

/** A memory cache keyer; kind 0 keys android.resource URIs, 1 file URIs, any other the URI string. */
class KeyFactory(@JvmField val kind: Int)
