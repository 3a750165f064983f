/*
 * Wraps a dialog-type callback into a no-argument action that always selects the NotiLanding
 * dialog.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.ui.setting.model.SandboxDialogType

internal fun SettingSandboxNotiLandingAction(
    onDialogTypeSelected: (SandboxDialogType) -> Unit,
): () -> Unit {
    return { onDialogTypeSelected(SandboxDialogType.NotiLanding) }
}
