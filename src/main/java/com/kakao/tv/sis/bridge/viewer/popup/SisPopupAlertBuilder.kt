/*
 * Collects a message, button labels and click handlers. build hands the handlers to the shared
 * delegate and creates the dialog from the message and labels.
 */
package com.kakao.tv.sis.bridge.viewer.popup

class SisPopupAlertBuilder(
    val message: String?,
    val delegate: SisPopupAlertDelegate
) {
    var onClickPositive: (() -> Unit) = {}
    var onClickNegative: (() -> Unit) = {}
    var positiveText: String = ""
    var negativeText: String = ""

    fun build(): SisPopupAlertDialogFragment {
        // Handlers go to the delegate, not the fragment, so set them before build.
        delegate.onClickPositive = onClickPositive
        delegate.onClickNegative = onClickNegative
        return SisPopupAlertDialogFragment.newInstance(message, positiveText, negativeText)
    }
}
