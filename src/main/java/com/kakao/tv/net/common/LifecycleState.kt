package com.kakao.tv.net.common

/**
 * Whether the app is in the "foreground" or the "background", as the app's lifecycle observer
 * last reported; requests add it to their User-Agent. Null until the first report.
 */
object LifecycleState {
    @Volatile
    var currentState: String? = null
}
