package unnamed

/** Where a draft is stored: DraftRepository reads and writes the draft_post row whose id is [key]. */
interface DraftKey {
    val key: String
}
