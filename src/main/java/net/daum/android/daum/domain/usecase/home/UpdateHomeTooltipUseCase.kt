package net.daum.android.daum.domain.usecase.home

import javax.inject.Inject
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.HomeDataSettings
import net.daum.android.daum.core.model.setting.values.HomeTooltip

/**
 * Stores the last shown tooltip (its id and the time it was shown, in milliseconds), which
 * GetNeedToShowTooltipUseCase reads back as keyword and time.
 */
class UpdateHomeTooltipUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository<HomeDataSettings>
) {
    suspend operator fun invoke(tooltip: HomeTooltip) {
        settingsRepository.put(tooltip)
    }
}
