/*
 * Runs the given task on a named thread set to maximum priority.
 */
package com.kakao.tv.player.network.concurrent

internal class IOThread(target: Runnable, name: String) : Thread(target, name) {
    init {
        priority = MAX_PRIORITY
    }
}
