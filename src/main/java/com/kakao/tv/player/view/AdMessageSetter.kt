/*
 * A function object that writes each string it receives into the wrapped AdManagerLive's message.
 */
package com.kakao.tv.player.view

import com.kakao.tv.ad.AdManagerLive

private class AdMessageSetter(private val adManagerLive: AdManagerLive) : (String) -> Unit {
    override fun invoke(message: String) {
        adManagerLive.message = message
    }
}
