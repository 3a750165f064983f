/*
 * Removes stored push settings through the push settings repository: first the mail list entry,
 * which takes no key, then one notification service key entry for each listed type id.
 */
package net.daum.android.daum.domain.usecase.push

import javax.inject.Inject
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.MailList
import net.daum.android.daum.core.model.setting.values.NotificationServiceKey
import net.daum.android.daum.core.model.setting.values.PushSettings

class ClearLegacyPushUseCase @Inject constructor(
    private val pushSettingsRepository: SettingsRepository<PushSettings>
) {
    suspend fun clearLegacyPushData() {
        pushSettingsRepository.remove(MailList::class, null)
        clearLegacyNotificationServiceKeys()
    }

    private suspend fun clearLegacyNotificationServiceKeys() {
        // Each id is turned into a string because the repository takes its key as a string. The
        // six ids are removed one after another, in list order.
        listOf(0, 1, 2, 3, 4, 16).forEach { typeId ->
            pushSettingsRepository.remove(NotificationServiceKey::class, typeId.toString())
        }
    }
}
