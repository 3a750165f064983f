/*
 * Abstract HTTP provider base whose subclasses must supply the host name.
 */
package com.kakao.tv.player.access

import com.kakao.tv.net.provider.HttpProvider

internal abstract class NewBaseProvider : HttpProvider() {

    protected abstract fun getHostName(): String
}
