package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.ui.setting.model.SandboxDialogType

/** Click action that asks for the home reload dialog. */
internal class HomeReloadClick(
    val onDialogClick: (SandboxDialogType) -> Unit
) : () -> Unit {
    /**
     * Every invocation forwards HomeReload, and repeated clicks are not collapsed here.
     */
    override fun invoke() = onDialogClick(SandboxDialogType.HomeReload)
}
