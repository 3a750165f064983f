/*
 * Metadata callback given a frame's id, MIME type, picture type, bytes and description.
 */
package com.kakao.tv.player.player.metadata

internal interface IApicFrame : IMetadata {

    fun onApicFrame(id: String, mimeType: String, pictureType: Int, data: ByteArray, description: String)
}
