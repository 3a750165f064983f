/*
 * Click handler that forwards the home-live clear type to its callback, so it can be used directly
 * as an onClick.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.ui.setting.model.SandboxClearType

internal class LiveTypeClearClick(
    private val onClearTypeSelected: (SandboxClearType) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClearTypeSelected(SandboxClearType.HomeLive)
    }
}
