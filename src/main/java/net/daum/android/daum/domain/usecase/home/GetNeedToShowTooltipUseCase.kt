/*
 * Decides whether the home tooltip should be shown by comparing the given keyword and the current
 * clock time against the tooltip last saved in the home settings.
 */
package net.daum.android.daum.domain.usecase.home

import javax.inject.Inject
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.HomeDataSettings
import net.daum.android.daum.core.model.setting.values.HomeTooltip

class GetNeedToShowTooltipUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository<HomeDataSettings>
) {
    suspend operator fun invoke(machineTime: Long, keyword: String): Boolean {
        val tooltip = settingsRepository.get(HomeTooltip::class, null) as HomeTooltip
        val (previousKeyword, previousTime) = tooltip.value

        // Show again for a new keyword, or once the interval since the last showing has passed
        return when {
            previousKeyword.isBlank() -> true
            // Keywords are compared ignoring case, so "News" and "news" count as the same tooltip.
            previousKeyword.equals(keyword, true).not() -> true
            // An unparsable stored time becomes 0. With a stored time of 1000 and a machineTime of
            // 500, the tooltip shows once the clock passes 1500.
            System.currentTimeMillis() > runCatching { previousTime.toLong() }.getOrDefault(0L) + machineTime -> true
            else -> false
        }
    }
}
