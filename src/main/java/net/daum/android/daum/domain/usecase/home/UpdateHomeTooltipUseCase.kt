package net.daum.android.daum.domain.usecase.home

import javax.inject.Inject
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.HomeDataSettings

/**
 * Only the settings repository is injected, and no members are declared.
 */
class UpdateHomeTooltipUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository<HomeDataSettings>
)
