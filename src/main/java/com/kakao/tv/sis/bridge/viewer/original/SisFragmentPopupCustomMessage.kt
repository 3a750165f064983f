/*
 * A popup callback that deliberately does nothing when invoked.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal class SisFragmentPopupCustomMessage : () -> Unit {
    override fun invoke() = Unit
}
