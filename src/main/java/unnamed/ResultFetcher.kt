package unnamed

class ResultFetcher internal constructor(
    private val service: SuspendCaller,
) {

    var resultCode: Int? = null
    var resultMessage: String? = null

    /**
     * Calls the service and keeps the code and message of a successful response.
     */
    suspend fun fetchResult(id: String, retry: Int): Result<FetchResponse> {

        val payload = service.callWithRetry(id, retry)

        // A failed call leaves the code and message from the previous success in place.
        payload.onSuccess { response ->
            resultCode = response.code
            resultMessage = response.message
        }

        return payload
    }
}
