package net.daum.android.daum.core.domain.browser

import javax.inject.Inject
import net.daum.android.daum.core.data.browser.BrowserHistoryRepository
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.UseBrowserSaveHistory

/**
 * 브라우저 방문 기록 업데이트 유즈케이스
 *
 * 사용자가 방문한 페이지의 정보를 데이터베이스에 저장하거나 업데이트합니다.
 * "방문 기록 저장" 설정이 켜져 있을 때만 저장을 수행합니다.
 */
class UpdateBrowserHistoryUseCase @Inject constructor(
    private val browserHistoryRepository: BrowserHistoryRepository,
    private val settingsRepository: SettingsRepository<AppSettings>
) {
    /**
     * The setting is read on every call, so switching history off takes effect on the next visit.
     */
    suspend operator fun invoke(title: String?, url: String) {
        // 1. 설정 확인: 방문 기록 저장이 켜져 있는지 확인
        val saveHistorySetting = settingsRepository.get(UseBrowserSaveHistory::class, null) as UseBrowserSaveHistory

        // 설정이 꺼져 있다면 저장하지 않고 종료
        if (!saveHistorySetting.value) return

        // 2. URL 기반 데이터 처리
        val now = System.currentTimeMillis()
        // A failed lookup is treated like no match, so an error adds a new entry instead of
        // updating an existing one.
        val existingHistory = browserHistoryRepository.getHistoryByUrl(url).getOrNull()

        // The update keeps the first createdDate and only moves lastVisitedDate to now, so
        // lastVisitedDate holds the latest visit time.
        if (existingHistory != null) {
            // [기존 방문 기록이 있는 경우] -> 업데이트
            browserHistoryRepository.updateHistory(
                id = existingHistory.id,
                title = title, // 제목이 변경되었을 수 있으므로 최신 제목으로 갱신
                visitCount = existingHistory.visitCount + 1, // 방문 횟수 +1
                lastVisitedDate = now // 방문 시간을 현재 시간으로 갱신
            )
        } else {
            // [신규 방문 기록인 경우] -> 추가
            browserHistoryRepository.addHistory(
                createdDate = now,
                lastVisitedDate = now,
                title = title,
                url = url
            )
        }
    }
}
