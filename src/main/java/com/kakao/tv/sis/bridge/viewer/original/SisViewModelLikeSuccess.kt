/*
 * Runs the repository like call on the IO dispatcher and returns true unless that call throws.
 */
package com.kakao.tv.sis.bridge.viewer.original

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SisViewModel.likeSuccess(channelId: String): Boolean = withContext(Dispatchers.IO) {
    sisRepository.like(channelId)
    true
}
