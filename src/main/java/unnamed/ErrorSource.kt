package unnamed

/** A source whose pending load error, if any, is thrown by closeAndCheck. */
interface ErrorSource {
    fun closeAndCheck()
}
