/*
 * Records in settings that the browser menu tooltip has been consumed by storing a true value.
 */
package net.daum.android.daum.browser

import net.daum.android.daum.core.model.setting.values.BrowserMenuTooltipConsume

internal class ConsumeMenuTooltipAction(
    private val viewModel: BrowserViewModel
) {

    suspend operator fun invoke() {
        viewModel.settingsRepository.put(BrowserMenuTooltipConsume(true), null)
    }
}
