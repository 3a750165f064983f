/*
 * URL-based calls: two return a parsed Shorts or Slot, and two send a request without returning a
 * result.
 */
package com.kakao.tv.shortform.data.repository

import com.kakao.tv.shortform.data.model.Shorts
import com.kakao.tv.shortform.data.model.Slot

interface ShortsRepository {
    fun getShortsByUrl(url: String): Shorts
    fun postUrl(url: String)
    fun deleteUrl(url: String)
    fun getSlotByUrl(url: String): Slot
}
