/*
 * Queues snack bars keyed by events; the factory returns an InterruptSnackManager.
 */
package com.kakao.tv.shortform.utils

import com.kakao.tv.shortform.event.Event

internal interface SnackManager {
    fun enqueue(event: Event, bar: ISnackBar)
    fun clear()

    interface Factory {
        companion object {
            fun create(): SnackManager {
                return InterruptSnackManager()
            }
        }
    }
}
