/*
 * Loads either one number or one page of results from the source view model's repository, picking
 * the request by cancelSignal and, for pages, by the ordinal of source.usersType. The
 * single-number cases read one field from an archive or thread response, and the page case takes
 * its cursor from source.clearSignal. Every path yields a Result except an unmatched ordinal,
 * which throws.
 */
package unnamed

class PollRequestContinuation(
    private val source: UserListViewModel,
    private val usersType: String,
    private val cancelSignal: Int
) {
    // cancelSignal 0..4 loads a single count; any other value loads a page for the list type.
    suspend operator fun invoke(): Result<Any?> = when (cancelSignal) {
        0 -> {
            val baseResponse = source.usersRepository.fetchArchive(usersType)
            baseResponse.map { it.count }
        }

        1 -> {
            val responseBody = source.usersRepository.fetchArchive(usersType)
            responseBody.map { it.total }
        }

        2 -> {
            val baseResponse = source.usersRepository.fetchThread(usersType)
            baseResponse.map { it.stats.count }
        }

        3 -> {
            val responseBody = source.usersRepository.fetchThread(usersType)
            responseBody.map { it.stats.total }
        }

        4 -> {
            val baseResponse = source.usersRepository.fetchThread(usersType)
            // A thread with no draft or no poll gives 0, not a failure.
            baseResponse.map { it.draft?.poll?.count ?: 0 }
        }

        else -> {
            val responseBody = source.usersRepository
            val scrollFlow = source.clearSignal
            // With no cursor, as on the first page, 50 items are requested; with a cursor, 20 are
            // requested.
            val coroutineCount = if (scrollFlow.cursor == null) 50 else 20
            val usersRepository = scrollFlow.cursor

            // The branch follows the enum ordinal, so reordering the usersType constants changes
            // which endpoint is called.
            when (source.usersType.ordinal) {
                0 -> responseBody.fetchBoards(
                    coroutineCount,
                    usersType,
                    usersRepository
                )

                1 -> responseBody.fetchSearch(
                    coroutineCount,
                    usersType,
                    usersRepository
                )

                2 -> responseBody.fetchPosts(
                    coroutineCount,
                    usersType,
                    usersRepository
                )

                // This call takes the cursor first and has no usersType argument.
                3 -> responseBody.fetchScores(
                    usersRepository,
                    coroutineCount
                )

                4 -> {
                    // Without a pollId, a failed Result is returned before any request is made.
                    val pollId =
                        source.pollId ?: return Result.failure(IllegalStateException("pollId is required"))

                    responseBody.fetchLinks(coroutineCount, pollId, usersRepository)
                }

                5 -> responseBody.fetchRecent(
                    coroutineCount,
                    usersType,
                    usersRepository
                )

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
