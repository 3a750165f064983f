package unnamed

/** A selection kept for one main tab in TabListState.selections. */
interface Selection
