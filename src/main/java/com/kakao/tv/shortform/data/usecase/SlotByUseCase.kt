/*
 * Fetches a Slot model for the given URL by delegating directly to the repository's getSlotByUrl,
 * with no extra mapping.
 */
package com.kakao.tv.shortform.data.usecase

import com.kakao.tv.net.usecase.SuspendUseCase
import com.kakao.tv.shortform.data.model.Slot
import com.kakao.tv.shortform.data.repository.ShortsRepository

class SlotByUseCase(val repository: ShortsRepository) : SuspendUseCase<String, Slot>() {
    override suspend fun execute(param: String) = repository.getSlotByUrl(param)
}
