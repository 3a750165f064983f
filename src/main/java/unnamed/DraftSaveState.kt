package unnamed

/** The outcome of saving the abandoned draft, as DraftRepository's event flow reports it. */
sealed interface DraftSaveState

object DraftSaved : DraftSaveState

object DraftSaveFailed : DraftSaveState
