/*
 * Provides a function object whose invocation does nothing.
 */
package com.kakao.tv.player.view

private object LoadMetadata : () -> Unit {
    override fun invoke() {
    }
}
