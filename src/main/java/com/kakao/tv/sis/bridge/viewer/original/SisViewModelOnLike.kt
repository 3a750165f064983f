/*
 * Sends a like or unlike request. A like uses prevUrl and an unlike uses nextUrl. likeRequest runs
 * on the IO dispatcher, and a true result posts the matching state update to listItems and emits a
 * success event.
 */
package com.kakao.tv.sis.bridge.viewer.original

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SisViewModel.onLikeRequest(
    model: SisViewModel,
    like: Boolean
) {
    // Set first, then cleared on every branch below, including the no-URL exit and after a handled
    // error.
    model.isLiveChatOpen = true

    val urlContainer = model.urlContainer

    if (!like) {
        // A null or empty URL skips the request, and only the flag is reset.
        urlContainer.nextUrl
            .takeIf { !it.isNullOrEmpty() }
            .let { url ->
                if (url.isNullOrEmpty()) {
                    model.isLiveChatOpen = false
                    return@let
                }

                try {
                    val stateUpdated = withContext(Dispatchers.IO) {
                        likeRequest(model, url, like)
                    }
                    // A false result posts nothing and emits no event.
                    if (stateUpdated) {
                        model.listItems.postValue(UnlikeStateUpdate)
                        model.events.emit(ViewEvent.OnResultLike.Success)
                    }
                } catch (err: Exception) {
                    // Exceptions from the request, the post or the emit all land here.
                    model.handleLikeError(err)
                }

                model.isLiveChatOpen = false
            }
    } else {
        urlContainer.prevUrl
            .takeIf { !it.isNullOrEmpty() }
            .let { url ->
                if (url.isNullOrEmpty()) {
                    model.isLiveChatOpen = false
                    return@let
                }

                try {
                    val stateUpdated = withContext(Dispatchers.IO) {
                        likeRequest(model, url, like)
                    }
                    if (stateUpdated) {
                        model.listItems.postValue(LikeStateUpdate)
                        model.events.emit(ViewEvent.OnResultLike.Success)
                    }
                } catch (err: Exception) {
                    model.handleLikeError(err)
                }

                model.isLiveChatOpen = false
            }
    }
}
