package com.kakao.tv.ad.util

import com.kakao.tv.tool.util.L

/**
 * The ad manager's log: errors go to the SDK's logger.
 */
internal object AdLog {
    fun e(throwable: Throwable) = L.e(throwable)
}
