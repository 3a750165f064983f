/*
 * Creates a new popup alert delegate on each call, typed as Any.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.sis.bridge.viewer.popup.SisPopupAlertDelegate

internal class SisFragmentPopupAlertDelegateFactory : () -> Any {
    override fun invoke() = SisPopupAlertDelegate()
}
