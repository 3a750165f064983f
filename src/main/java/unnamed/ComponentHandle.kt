package unnamed

/** Marks an object that a component registry hands out; it declares no members. */
interface ComponentHandle
