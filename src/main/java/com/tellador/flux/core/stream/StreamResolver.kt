/*
 * Suspending contract that maps a VideoRequest to a Result wrapping an optional StreamInfo.
 */
package com.tellador.flux.core.stream

import com.tellador.flux.core.model.StreamInfo
import com.tellador.flux.core.model.VideoRequest

interface StreamResolver {
    suspend fun resolve(request: VideoRequest): Result<StreamInfo?>
}
