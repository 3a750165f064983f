/*
 * Deletes the stored push handling history, then sends a toast event saying that every record was
 * deleted.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.core.ui.utils.DaumString

internal suspend fun clearPushHistory(viewModel: SettingSandboxViewModel) {
    // Long.MAX_VALUE를 넘겨 푸시 처리 기록 전부 삭제
    viewModel.pushRepository.deleteHistory(Long.MAX_VALUE)
    // The toast is sent only after deleteHistory returns.
    viewModel.sendEvent(
        SettingSandboxViewModel.Event.ShowToastMessage(
            message = DaumString.Text("푸쉬 처리 기록을 전부 삭제 했습니다.")
        )
    )
}
