package unnamed

/**
 * Throws the NullPointerException that generated adapters and view bindings raise for a value or
 * view that must not be null. Each name is one of the forms the callers use; all throw.
 */
object NullValueGuard {
    @JvmStatic
    fun fail(message: String) {
        throw NullPointerException(message)
    }

    @JvmStatic
    fun a(message: String) = fail(message)

    @JvmStatic
    fun reportNull(message: String) = fail(message)

    @JvmStatic
    fun reject(message: String) = fail(message)

    @JvmStatic
    fun throwNull(message: String) = fail(message)

    @JvmStatic
    fun throwNullValue(message: String) = fail(message)
}
