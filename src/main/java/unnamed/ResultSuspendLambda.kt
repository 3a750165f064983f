package unnamed

/**
 * Suspend body selected by [caseIndex]; hands back the API call's result unchanged.
 */
class ResultSuspendLambda(
    val owner: HomeFeedRepository,
    val caseIndex: Int,
) {

    suspend fun invoke(): Result<Any?> {
        // Any index other than 0, negatives included, calls fetchAlerts.
        return when (caseIndex) {
            0 -> owner.api.fetchForecast()
            else -> owner.api.fetchAlerts()
        }
    }
}
