/*
 * Wraps the callback-based TopicsManager in a suspending call and turns its response into a
 * TopicList of TopicEntry values.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class TopicsDataSource(
    @JvmField val topicsManager: TopicsManager,
) {

    /**
     * The query is not read; the request comes only from the shared builder configuration, and
     * subclasses may override this.
     */
    open fun buildRequest(query: TopicsQuery): GetTopicsRequest {
        val request = TopicsRequests.configure(TopicsRequests.newBuilder()).build()
        return request
    }

    open suspend fun getTopics(query: TopicsQuery): TopicList {
        val request = buildRequest(query)
        // Suspends until the callback-based TopicsManager delivers its response.
        val topicsReponse = suspendCoroutineUninterceptedOrReturn<GetTopicsResponse> { continuation ->
            val task = CancellableTask(1, Intercepts.intercepted(continuation))
            task.initCancellability()
            // The callback resumes the cancellable task, and getResult hands back either the
            // response or the suspension marker, as suspendCoroutineUninterceptedOrReturn expects.
            topicsManager.getTopics(request, InlineExecutor(2), ContinuationReceiver(task))
            task.getResult()
        }
        return TopicList(topicsReponse.topics.map {
            TopicEntry(
                it.taxonomyVersion,
                it.modelVersion,
                it.topicId,
            )
        })
    }
}
