package unnamed

/** A key of a request's or load's extras, with the value it has when not set. */
class Key(@JvmField val default: Any?)
