/*
 * Supplies restore-button data with the Default callback type and its iconRes.
 */
package com.kakao.tv.sis.button

internal open class DefaultRestoreButtonMediator : RestoreButtonMediator() {

    override fun createButtonData(): ButtonData = ButtonData(
        callbackType = CallbackType.Default,
        iconRes = iconRes
    )
}
