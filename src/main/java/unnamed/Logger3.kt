package unnamed

/** Shared defaults of the image loader (and other static helpers under the same merged name). */
class Logger3 {
    companion object {
        /** The image loader's default event listener factory: each load gets a listener that does nothing. */
        @JvmField
        val DEFAULT_EVENT_LISTENER_FACTORY: (ScopeReceiver) -> LoaderContext = { LoaderContext() }
    }
}
