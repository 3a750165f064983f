/*
 * Saves the latest focused home category through the settings repository. The write is a suspend
 * call, so callers run it from a coroutine, and it completes once the repository's put returns.
 */
package net.daum.android.daum.domain.usecase.home

import javax.inject.Inject
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.HomeDataSettings
import net.daum.android.daum.core.model.setting.values.LatestFocusedCategory

/**
 * Stores the category the home tab last focused.
 */
class UpdateLatestFocusedCategoryUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository<HomeDataSettings>
) {
    suspend operator fun invoke(category: LatestFocusedCategory) {
        settingsRepository.put(category, null)
    }
}
