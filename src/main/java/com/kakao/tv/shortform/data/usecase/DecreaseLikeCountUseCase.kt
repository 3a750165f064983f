/*
 * Removes a like by passing the URL to deleteUrl, then returns true; any exception from that call
 * propagates.
 */
package com.kakao.tv.shortform.data.usecase

import com.kakao.tv.net.usecase.SuspendUseCase
import com.kakao.tv.shortform.data.repository.ShortsRepository

class DecreaseLikeCountUseCase(val repository: ShortsRepository) : SuspendUseCase<String, Boolean>() {
    override suspend fun execute(param: String) = true.also { repository.deleteUrl(param) }
}
