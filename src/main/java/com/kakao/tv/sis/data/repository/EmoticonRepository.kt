/*
 * Contract for turning emoticon message strings into alternate images, one at a time or as a
 * cached batch.
 */
package com.kakao.tv.sis.data.repository

import com.kakao.tv.sis.bridge.viewer.original.emoticon.Emoticon

interface EmoticonRepository {
    suspend fun loadEmoticonImage(msg: String): Emoticon.AltImage?
    suspend fun bundleCacheEmoticonImage(msgList: List<String>): List<Pair<String, Emoticon.AltImage>>
}
