package unnamed

/**
 * The key of the draft that the editor hands on for posting (the draft that DraftAction reads and writes), beside
 * AbandonedDraftKey's "abandoned_draft". No file names its row id: "submit_draft" is this file's.
 */
object DraftTarget : DraftKey {
    override val key: String = "submit_draft"
}
