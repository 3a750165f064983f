/*
 * Wraps the KakaoTvVod dialog request as a no-argument function that calls the supplied callback
 * each time it runs.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.ui.setting.model.SandboxDialogType

internal class KakaoTvVodClick(
    private val onDialogClick: (SandboxDialogType) -> Unit
) : Function0<Unit> {
    override fun invoke() = onDialogClick(SandboxDialogType.KakaoTvVod)
}
