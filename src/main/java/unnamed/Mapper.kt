package unnamed

/** A one-value mapping that the home feed's builders and TabResolver are handed (CoroutineErrors implements it). */
fun interface Mapper {
    fun apply(value: Any?): Any?
}
