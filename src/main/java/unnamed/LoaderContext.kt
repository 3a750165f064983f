package unnamed

/** What listens to one image load's events. */
open class LoaderContext
