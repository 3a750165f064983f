package unnamed

/** A popup menu's owner side: the callback that its item clicks go to (the fragment's listener). */
class PageRepository(@JvmField val callback: Any?)
