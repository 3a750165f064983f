/*
 * Deletes old push data from the push settings repository. Invoking the use case first removes the
 * MailList entry, then removes each listed NotificationServiceKey entry, with the numbers
 * converted to strings as keys.
 */
package net.daum.android.daum.core.domain.push

import javax.inject.Inject

import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.MailList
import net.daum.android.daum.core.model.setting.values.NotificationServiceKey
import net.daum.android.daum.core.model.setting.values.PushSettings

/**
 * 레거시 푸시 데이터 삭제
 */
class ClearLegacyPushUseCase @Inject constructor(
    private val pushSettingsRepository: SettingsRepository<PushSettings>,
) {

    /**
     * 레거시 NotificationServiceKey(0~4, 16) 삭제
     */
    private suspend fun clearLegacyNotificationServiceKeys() {
        // Each removal is a suspend call awaited in turn, so 16 is removed last, under the key
        // "16".
        listOf(0, 1, 2, 3, 4, 16).forEach { i ->
            pushSettingsRepository.remove(NotificationServiceKey::class, i.toString())
        }
    }

    /**
     * MailList 설정과 레거시 NotificationServiceKey 삭제
     */
    suspend operator fun invoke() {
        pushSettingsRepository.remove(MailList::class, null)
        clearLegacyNotificationServiceKeys()
    }
}
