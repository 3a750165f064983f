/*
 * Live metadata callback singleton that ignores its argument and does nothing.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.model.metadata.LiveMetaData

internal object StartTimerTaskCallback : (LiveMetaData) -> Unit {
    override fun invoke(liveMetaData: LiveMetaData) = Unit
}
