/*
 * Turns a video request into stream info, either through the resolver's edge lookup or by sending
 * an HTTP request and parsing the response body. In both paths, play metadata from the resolver is
 * copied into the result when present. A failed HTTP response raises an error built from the body
 * or status code and returns null.
 */
package unnamed

import com.tellador.flux.core.model.StreamInfo
import com.tellador.flux.core.model.VideoRequest
import com.tellador.flux.core.model.VideoType
import com.tellador.flux.network.HttpRequest
import com.tellador.flux.service.kamp.KampStreamResolver

internal class StreamResolveCoroutine(
    private val resolver: KampStreamResolver,
    private val request: VideoRequest,
) {

    suspend operator fun invoke(): StreamInfo? {
        val kampEdge = request.kampEdge
        // When the request carries edge data, no HTTP call is made, and the live flag is true only
        // for VideoType.LIVE.
        if (kampEdge != null) {
            val streamInfo = resolver.resolveKampVideoUrl(
                kampEdge.vid,
                kampEdge.token,
                request.type == VideoType.LIVE,
                kampEdge.tid,
                resolver.qualityFor(request),
            )
            val meta = resolver.fetchPlayMeta(request)
            // A null from fetchPlayMeta returns the resolved info unchanged.
            return if (meta != null) streamInfo.copy(playMeta = meta) else streamInfo
        }

        val url = resolver.buildRequestUrl(request)
        val linkId = request.linkId
        val endpoint = request.endpoint
        StringBuilder("Preparing request for linkId=").append(linkId)
            .append(", endpoint=").append(endpoint).append(", url=").append(url)
        val builder = HttpRequest.Builder()
            .url(url)
            .headers(request.headers)

        // A null body leaves the builder without a body.
        request.body?.let { body ->
            builder.bodyString(body)
        }
        val httpRequest = builder.build()

        // The when is used as a value and covers each Method constant, so adding a constant stops
        // this from compiling until it is handled.
        val response = when (request.httpMethod) {
            VideoRequest.Method.GET -> httpRequest.get()
            VideoRequest.Method.POST -> httpRequest.post()
            VideoRequest.Method.DELETE -> httpRequest.delete()
        }

        if (!response.isSuccess) {
            // For example, status 404 with no message parsed from the body gives "HTTP 404".
            val message = resolver.parseErrorMessage(response.bodyString) ?: "HTTP ${response.statusCode}"
            response.statusCode
            raiseError(message)
            return null
        }

        val streamInfo = resolver.parseStreamInfo(response.bodyString, request)
        // Metadata is fetched only after the body parses, so a parse failure skips this call.
        val meta = resolver.fetchPlayMeta(request)
        return if (meta != null) streamInfo.copy(playMeta = meta) else streamInfo
    }
}
