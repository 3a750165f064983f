package unnamed

/**
 * Builds a string in a builder of the given initial capacity, as the callers' toString() methods
 * do. Each name is one of the forms the callers use.
 */
object StringPool {
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    @JvmStatic
    fun get(capacity: Int, text: String): String = build(capacity, text)

    @JvmStatic
    fun a(capacity: Int, text: String): String = build(capacity, text)

    @JvmStatic
    fun lookup(capacity: Int, text: String): String = build(capacity, text)

    @JvmStatic
    fun decode(capacity: Int, text: String): String = build(capacity, text)
}
