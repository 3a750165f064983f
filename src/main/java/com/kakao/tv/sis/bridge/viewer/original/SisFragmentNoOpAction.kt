/*
 * A shared action that does nothing, used where a callback is required.
 */
package com.kakao.tv.sis.bridge.viewer.original

internal object SisFragmentNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
