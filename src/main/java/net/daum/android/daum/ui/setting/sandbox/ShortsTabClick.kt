/*
 * Click handler that forwards the home shorts tab switch type to its callback, so it can be used
 * directly as an onClick.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.ui.setting.model.SandboxSwitchType

internal class ShortsTabClick(
    private val onSwitchTypeSelected: (SandboxSwitchType) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSwitchTypeSelected(SandboxSwitchType.HomeShortsTab)
    }
}
