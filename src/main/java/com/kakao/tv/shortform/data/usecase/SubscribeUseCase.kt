/*
 * Subscribes by posting the given URL through the repository and returns true once postUrl
 * completes.
 */
package com.kakao.tv.shortform.data.usecase

import com.kakao.tv.net.usecase.SuspendUseCase
import com.kakao.tv.shortform.data.repository.ShortsRepository

class SubscribeUseCase(val repository: ShortsRepository) : SuspendUseCase<String, Boolean>() {
    override suspend fun execute(param: String) = true.also { repository.postUrl(param) }
}
