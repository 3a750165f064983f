package unnamed

/** A tab of a main tab's sub-tab row (a web sub tab is one). */
interface SubTab
