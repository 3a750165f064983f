/*
 * Dispatches one suspending call: router chooses the branch, ghostData is cast to the receiver,
 * ghostDataAgainAndAgain to its argument, and flag is passed unchanged.
 */
package unnamed

// Runs one of several suspending calls, chosen by router, passing the same int argument.
class DispatchingCoroutine(
    private val flag: Int,
    private val router: Int,
    private val ghostData: Any?,
    private val ghostDataAgainAndAgain: Any?
) {
    /**
     * Returns only after the chosen call finishes, because each branch suspends on it.
     */
    suspend fun run() {
        // Any router outside 0 to 7, negatives included, falls to the else branch and calls
        // TaskScheduler.runWithRetry.
        when (router) {
            // Both objects must match the types cast in the chosen branch; a null or mismatched
            // value makes the cast throw before any call runs.
            0 -> (ghostData as HistoryRepository3).refreshEntry(ghostDataAgainAndAgain as CodeHistoryDbModel, flag)
            1 -> (ghostData as PrimaryDatabase).save(ghostDataAgainAndAgain as CommunityKeywordDatabaseModel, flag)
            2 -> (ghostData as SecondaryDatabase).runWithRetry(ghostDataAgainAndAgain as DraftInput, flag)
            3 -> (ghostData as RequestRetrier).awaitWithRetry(ghostDataAgainAndAgain as CommentInput, flag)
            4 -> (ghostData as SyncCoordinator).runWithRetry(ghostDataAgainAndAgain as PageInput, flag)
            5 -> (ghostData as HistoryFlowerRepository).syncHistory(ghostDataAgainAndAgain as HistoryFlowerInput, flag)
            6 -> (ghostData as KeywordHistoryRepository).saveKeywordHistory(ghostDataAgainAndAgain as KeywordHistoryDbModel, flag)
            7 -> (ghostData as HistoryRepository).executeWithRetry(ghostDataAgainAndAgain as MusicHistoryDbModel, flag)
            else -> (ghostData as TaskScheduler).runWithRetry(ghostDataAgainAndAgain as TaskRequest, flag)
        }
    }
}
