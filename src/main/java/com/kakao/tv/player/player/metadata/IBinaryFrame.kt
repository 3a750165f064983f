/*
 * Callback given a frame's id and raw bytes; it does not extend IMetadata.
 */
package com.kakao.tv.player.player.metadata

internal interface IBinaryFrame {

    fun onBinaryFrame(id: String, data: ByteArray)
}
