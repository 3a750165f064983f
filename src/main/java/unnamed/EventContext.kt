package unnamed

/** The crash reporter's settings source, which its uncaught-exception handling is given. */
open class EventContext
