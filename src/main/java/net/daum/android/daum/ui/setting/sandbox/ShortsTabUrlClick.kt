/*
 * Click handler that forwards the shorts tab URL dialog type to its callback, so it can be used
 * directly as an onClick.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.ui.setting.model.SandboxDialogType

internal class ShortsTabUrlClick(
    private val onDialogTypeSelected: (SandboxDialogType) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDialogTypeSelected(SandboxDialogType.HomeShortsTabUrl)
    }
}
