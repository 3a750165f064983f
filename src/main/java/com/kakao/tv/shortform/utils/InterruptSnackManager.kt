/*
 * Shows one snackbar at a time. A new one replaces the current unless the current is still showing
 * with higher priority.
 */
package com.kakao.tv.shortform.utils

import com.kakao.tv.shortform.event.Event

internal class InterruptSnackManager: SnackManager {
    var current: ISnackBar? = null

    override fun enqueue(event: Event, snackBar: ISnackBar) {
        if (event == null) return

        current?.let {
            if (it.isShowing) {
                // Ties go to the newcomer: equal priority dismisses the current bar.
                if(it.priority > snackBar.priority) {
                    return
                }
            }
            it.dismiss()
        }
        snackBar.show()
        current = snackBar
    }

    override fun clear() {
        current?.dismiss()
    }

}
