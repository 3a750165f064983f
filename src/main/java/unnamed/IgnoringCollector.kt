package unnamed

/**
 * A null or any other type throws here, and the exception reaches the emitter.
 */
class IgnoringCollector : mu6<Any?> {
    override suspend fun emit(value: Any?) {
        // Each emitted value must be a kbg; its payload is not used.
        (value as kbg).a
    }
}
