/*
 * Builds a ScenarioBody from the text and the optional options, sends it through remote.request
 * and maps the reply into a message for sessionId. Any thrown exception, including the error
 * raised when mapping yields null, becomes a failed Result.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class AssistantMessageRequester(val remote: FeedApi, val messageMapper: IdGenerator) {

    suspend fun sendMessage(sessionId: String, parent: Options?, streamIfPresent: String): Result<Any> {
        val result = runCatching {
            val request = ScenarioBody(
                streamIfPresent,
                parent?.let { options ->
                    SendOptions(options.kind, options.entries.toSingleOrMap())
                }
            )
            ComponentFactory2.toMessage(
                remote.request(request),
                sessionId,
                messageMapper
            ) ?: error("invalid assistant message result")
        }
        // Runs after runCatching, so it executes on both success and failure.
        d0n.f(coroutineContext)
        return result
    }
}
