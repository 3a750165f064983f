/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.kakao.tv.player.utils

class VmapJsonObjectConverter {
    companion object
}
