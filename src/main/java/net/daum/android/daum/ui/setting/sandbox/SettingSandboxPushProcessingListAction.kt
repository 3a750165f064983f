/*
 * Wraps a clear-type callback into a no-argument action that always requests clearing
 * PushProcessingList.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.ui.setting.model.SandboxClearType

internal fun SettingSandboxPushProcessingListAction(
    onClearTypeSelected: (SandboxClearType) -> Unit,
): () -> Unit {
    return { onClearTypeSelected(SandboxClearType.PushProcessingList) }
}
