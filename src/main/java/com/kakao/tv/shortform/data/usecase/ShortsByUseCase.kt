/*
 * Fetches a Shorts model for the given URL by delegating directly to the repository's
 * getShortsByUrl, with no extra mapping.
 */
package com.kakao.tv.shortform.data.usecase

import com.kakao.tv.net.usecase.SuspendUseCase
import com.kakao.tv.shortform.data.model.Shorts
import com.kakao.tv.shortform.data.repository.ShortsRepository

class ShortsByUseCase(val repository: ShortsRepository) : SuspendUseCase<String, Shorts>() {
    override suspend fun execute(param: String) = repository.getShortsByUrl(param)
}
