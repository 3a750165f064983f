/*
 * Suspending helpers that send a snackbar event through the view model's events, carrying either
 * literal message text or a resource id.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal suspend fun SisViewModel.suspendSnackBarMessage(message: String) {
    events.emit(ViewEvent.SnackBar.Message(message))
}

internal suspend fun SisViewModel.suspendSnackBarMessage(resId: Int) {
    events.emit(ViewEvent.SnackBar.ResourceId(resId))
}
