/*
 * Shows snack bars one at a time: enqueue queues an event and its bar, each dismissal pulls the
 * next pair off the queue, and current holds the pair on screen.
 */
package com.kakao.tv.shortform.utils

import com.google.android.material.snackbar.Snackbar
import com.kakao.tv.shortform.event.Event
import com.kakao.tv.tool.util.L
import java.util.LinkedList

private class SequentialSnackManager : SnackManager {

    private val queue = LinkedList<Pair<Event, ISnackBar>>()

    private var current: Pair<Event, ISnackBar>? = null

    override fun enqueue(event: Event, bar: ISnackBar) {
        // A repeat of the event now on screen is dropped before it is queued.
        if (current?.first == event) return
        queue.offer(event to bar)
        try {
            // Only starts showing when nothing is current, otherwise the dismissal callback picks
            // the queued pair up later; an IllegalStateException from showing is logged, not
            // thrown.
            if (current == null) showNext()
        } catch (e: IllegalStateException) {
            L.log("[ShortForm] error : $e")
        }
    }

    override fun clear() {
        // Only pending pairs are dropped; the bar on screen stays.
        queue.clear()
    }

    private fun showNext() {
        val pair = queue.poll() ?: return
        val (event, snackBar) = pair
        // Skip an event identical to the one that was just shown
        if (current?.first == event) return showNext()
        current = event to snackBar

        snackBar.getSnackbar().addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                showNext()
                current = null
            }
        })
        snackBar.show()
    }
}
