/*
 * Fetches the saved push reports from PushRepository in one suspend call through
 * getPushReportAndClear and returns that list unchanged.
 */
package net.daum.android.daum.domain.usecase.push

import net.daum.android.daum.data.dto.local.push.PushReport
import net.daum.android.daum.domain.repository.PushRepository

/**
 * 저장된 보고서를 읽어오는 유즈케이스
 */
class GetPushReportUseCase(
    private val pushRepository: PushRepository
) {
    suspend operator fun invoke(): List<PushReport> {
        return pushRepository.getPushReportAndClear()
    }
}
