/*
 * Creates a new ToastManager from its factory on each call.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.tool.util.ToastManager

internal class SisFragmentToastManagerFactory : () -> Any {
    override fun invoke() = ToastManager.Factory.create()
}
