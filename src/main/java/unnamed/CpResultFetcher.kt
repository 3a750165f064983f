/*
 * Turns a numeric cpId into a repository fetch and logs any failure before returning the Result
 * unchanged.
 */
package unnamed

class CpResultFetcher(
    private val cpRepository: FeedRepository,
    variant: Int
) {
    suspend operator fun invoke(cpId: String): Result<CpResult?> {
        // A non-numeric id such as "12a" gives a failure without reaching the repository.
        val result = cpId.toIntOrNull()
            ?.let { cpRepository.fetchItemAt(it) }
            ?: Result.failure(IllegalArgumentException("Invalid cpId: $cpId"))
        result.exceptionOrNull()?.let { AppLogger.logger?.error(null, it) }
        return result
    }
}
