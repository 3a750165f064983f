/*
 * Resolves a deferred video source through the StreamResolver, recording progress, the resolved
 * URL or a wrapped error on the VideoState, and registering the URL with FluxPlayer.
 */
package unnamed

import com.tellador.flux.core.model.VideoSource
import com.tellador.flux.core.stream.StreamResolver
import com.tellador.flux.player.FluxPlayer
import com.tellador.flux.player.view.VideoState

private suspend fun resolveVideoStream(
    state: VideoState,
    resolver: StreamResolver,
    source: VideoSource,
) {
    state.resolving = true
    // Clears any earlier failure so it isn't shown during the new attempt.
    state.error = null

    // Any source other than VideoSource.Deferred throws ClassCastException here.
    val request = (source as VideoSource.Deferred).request
    resolver.resolve(request)
        .onSuccess { info ->
            state.resolvedUrl = info.url
            state.resolving = false
            FluxPlayer.setResolvedUrl(state.keyString, info.url)
        }
        .onFailure { e ->
            state.error = ResolveException(e.message ?: "Unknown error", e)
            state.resolving = false
        }
}
